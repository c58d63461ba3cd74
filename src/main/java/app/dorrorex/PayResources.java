/*
 * Int resource IDs that DorrorexResult and DorrorexHelper pass to getString for result texts.
 */
package app.dorrorex;

public final class PayResources {
    public static final int pay_base_channel_access_server_error = 2131755390;
    public static final int pay_base_channel_pay_fail = 2131755391;
    public static final int pay_base_channel_pay_success =2131755392;
    public static final int pay_base_channel_pay_unknown_error = 2131755393;
}
