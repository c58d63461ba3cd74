/*
 * OAuth client that builds token-request parameters and turns JSON replies into callback results.
 * Subclasses supply the client id, secret, scope and the HTTP call. Refresh uses a refresh_token
 * grant, and remember-me login uses buildGrantParams plus a Basic Authorization header. Both post
 * to oauth/token on a server read from the system property openpay.oauth.server, or a built-in
 * default. Both parse the reply with parseToken and report onSuccess or onError(0, 0, ...). Both
 * are synchronized, so one instance runs one token request at a time.
 */
package oauth;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import app.device.DeviceInfo;
import mzopenpay.channel.Logger;
import com.meizu.open.pay.hybrid.method.model.HttpParam;
import auth.login.LoginResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

/**
 * OAuth 登录客户端
 */
public abstract class LoginClient {
    public static final String TAG = "a";

    public Context context;

    public LoginClient(Context context) {
        this.context = context;
    }

    public abstract String getClientId();

    public abstract String getClientSecret();

    public abstract String getScope();

    /**
     * Callers treat a null or empty return as failure. headers may be null, as refreshToken
     * passes.
     */
    public abstract String requestToken(String url, HttpParam[] params, Map<String, String> headers);

    /**
     * The grant type is the LoginType key. REMEMBER_ME sends only password, under "remember_me",
     * and ignores user. Other types send user under the type's parameter name plus "password":
     * PHONE_PWD gives grant_type=phone_password, phone=<user>, password=<password>. Client
     * credentials, scope, info=base and the device serial, IMEI and model then follow.
     */
    public HttpParam[] buildGrantParams(LoginType type, String user, String password) {
        String grantType = type.getKey();
        String loginParamName = type.getParamName();
        List<HttpParam> params = new ArrayList<HttpParam>();
        params.add(new HttpParam("grant_type", grantType));
        // 记住登录态的密码时，需要使用remember_me参数
        if (type.equals(LoginType.REMEMBER_ME)) {
            params.add(new HttpParam(loginParamName, password));
        } else {
            params.add(new HttpParam(loginParamName, user));
            params.add(new HttpParam("password", password));
        }

        params.add(new HttpParam("client_id", getClientId()));
        params.add(new HttpParam("client_secret", getClientSecret()));
        params.add(new HttpParam("scope", getScope()));
        params.add(new HttpParam("info", "base"));
        params.add(new HttpParam("sn", DeviceInfo.getSerialNumber(context)));
        params.add(new HttpParam("imei", DeviceInfo.getImei(context)));
        params.add(new HttpParam("device_model", DeviceInfo.getDeviceModel()));
        HttpParam[] paramsArray = new HttpParam[params.size()];
        params.toArray(paramsArray);
        return paramsArray;
    }

    public synchronized void refreshToken(String refreshToken, LoginCallback callback) {
        HttpParam[] params = {
                new HttpParam("grant_type", "refresh_token"), new HttpParam("refresh_token", refreshToken),
                new HttpParam("client_id", getClientId()), new HttpParam("client_secret", getClientSecret()),
                new HttpParam("scope", getScope()), new HttpParam("info", "base")
        };
        // Any exception from the request or from parsing is caught, so every failure ends in
        // onError rather than propagating. callback must be non-null.
        try {
            String json = requestToken(System.getProperty("openpay.oauth.server", "https://api.meizu.com/") + "oauth/token", params, null);
            if (!TextUtils.isEmpty(json)) {
                try {
                    LoginResponse response = parseToken(json);
                    Logger.warn("refresh token success" + ":" + response.userId);
                    callback.onSuccess(response.accessToken, response.refreshToken, response.userId);
                    // Returning here skips the shared error path below.
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        Logger.error(TAG, "refresh token error!");
        callback.onError(0, 0, "登陆失败");
    }

    public Map<String, String> getAuthHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        // For example, id "id" and secret "sec" give "id:sec", which encodes to "aWQ6c2Vj".
        // Default-charset bytes are used, and NO_WRAP adds no newline.
        String token = getClientId() + ":" + getClientSecret();
        headers.put("Authorization", "Basic " + Base64.encodeToString(token.getBytes(), Base64.NO_WRAP).trim());
        return headers;
    }

    /**
     * 利用记住登录态的密码获取acess token
     *
     * @param remember token
     * @param callback 回调
     */
    public synchronized void loginByRememberMe(String remember, LoginCallback callback) {
        // user is empty because the remember-me grant sends only the token.
        HttpParam[] params = buildGrantParams(LoginType.REMEMBER_ME, "", remember);
        // Only JSONException from parsing is caught here. Exceptions from requestToken, or any
        // runtime exception, propagate to the caller instead of reaching onError.
        String json = requestToken(System.getProperty("openpay.oauth.server", "https://api.meizu.com/") + "oauth/token", params, getAuthHeaders());
        if (!TextUtils.isEmpty(json)) {
            try {
                LoginResponse response = parseToken(json);
                Logger.warn("login by rm success" + ":" + response.userId);
                callback.onSuccess(response.accessToken, response.refreshToken, response.userId);
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Logger.error(TAG, "login by rm error!");
        callback.onError(0, 0, "登陆失败");
    }

    public LoginResponse parseToken(String json) throws JSONException {
        LoginResponse response = new LoginResponse(json);
        // Validation failures propagate to the caller, so a reply that parses but is incomplete
        // still counts as a failure.
        response.validate();
        return response;
    }


    /**
     * Both methods here call onError with code and subCode 0.
     */
    public interface LoginCallback {
        void onSuccess(String token, String refreshToken, String userId);

        void onError(int code, int subCode, String desc);
    }
}
