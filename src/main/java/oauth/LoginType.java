/*
 * Pairs each login method with the OAuth grant_type value (key) and the request parameter name
 * (paramName) that carries the user identifier. For REMEMBER_ME that parameter carries the
 * remember-me token instead.
 */
package oauth;

public enum LoginType {
    UID_PWD("user_id_password", "user_id"),
    PHONE_PWD("phone_password", "phone"),
    FLYME_PWD("flyme_password", "flyme"),
    REMEMBER_ME("remember_me", "remember_me");

    public String key;

    public String paramName;

    LoginType(String k, String t) {
        key = k;
        paramName = t;
    }

    public String getKey() {
        return key;
    }

    public String getParamName() {
        return paramName;
    }
}
