/*
 * Holds string-resource IDs passed to Context.getString. AlipayResultParser maps three statuses to
 * the alipay_* error texts, and AlipayPayHelper and the parser fall back to alipay_unknown_error.
 */
package alipay.client;

/**
 * 阿里支付模块资源
 */
public final class AlipayResourceIds {
  public static final int alipay_data_exception;
  public static final int alipay_network_request_error;
  public static final int alipay_server_error;
  public static final int alipay_unknown_error;

  /**
   * These have constant initializers, so the compiler inlines them at use sites; the four assigned
   * in the static block below are read at run time.
   */
  public static final int pay_base_channel_access_server_error = 2131755390;
  public static final int pay_base_channel_pay_fail = 2131755391;
  public static final int pay_base_channel_pay_success = 2131755392;
  public static final int pay_base_channel_pay_unknown_error = 2131755393;

  static {
    alipay_data_exception = 2131755052;
    alipay_network_request_error = 2131755053;
    alipay_server_error = 2131755054;
    alipay_unknown_error = 2131755055;
  }
}
