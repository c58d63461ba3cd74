package vendor.flyme.platform.auth;

import org.json.JSONObject;

/**
 * Stand-in for the vendor's account SDK (see AccountAuthenticator): the answer to a user info request.
 */
public interface UserInfoCallback {
    void onSuccess(JSONObject info);

    void onFailed(int code, String errorMsg);
}
