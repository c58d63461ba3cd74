package vendor.flyme.platform.auth;

import android.content.Intent;

/**
 * Stand-in for the vendor's account SDK (see AccountAuthenticator): the answer to a token request.
 */
public interface AuthCallback {
    void onSuccess(String token, String uid);

    /** The user must sign in first: the intent opens the sign-in screen. */
    void onHandleIntent(Intent intent);

    void onError(int code, String message, String errorMsg);
}
