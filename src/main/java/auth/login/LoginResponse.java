/*
 * Parses a login reply JSON string into public token and profile fields, then lets the caller
 * check that the required ones are present. The constructor reads keys in a fixed order, and a
 * missing required key throws and stops the parse, leaving that field and every later one at its
 * default. validate() turns an incomplete result into a JSONException.
 */
package auth.login;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginResponse {
    public static final String TAG = "a";
    public String accessToken;
    public String refreshToken;
    public long expiresIn;
    public String scope;
    public String tokenType;
    public String accountName;
    public String phone;
    public String userId;
    public String nickname;
    public String email;
    public String icon;

    public LoginResponse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            // getString and getLong throw on an absent key, so access_token, refresh_token,
            // expires_in, scope, token_type and user_id are required.
            this.accessToken = object.getString("access_token");
            this.refreshToken = object.getString("refresh_token");
            this.expiresIn = object.getLong("expires_in");
            this.scope = object.getString("scope");
            this.tokenType = object.getString("token_type");
            // Optional keys fall back to null, not an empty string.
            this.accountName = object.optString("flyme", null);
            this.phone = object.optString("phone", null);
            this.userId = object.getString("user_id");
            this.nickname = object.optString("nickname", null);
            this.email = object.optString("email", null);
            this.icon = object.optString("icon", null);
        } catch (JSONException e) {
            // The parse failure is only logged, and the object is still built with the fields set
            // before the failing key.
            e.printStackTrace();
            Log.e(TAG, "cant parse to json");
        }
    }

    public void validate() throws JSONException {
        // Either accountName or phone is enough, so a reply with a phone and no account name
        // passes.
        if (TextUtils.isEmpty(accessToken) ||
                TextUtils.isEmpty(userId) ||
                (TextUtils.isEmpty(accountName) && TextUtils.isEmpty(phone))) {
            throw new JSONException("illegal login response :" + userId + " , " + accountName + " , " + phone);
        }
    }
}
