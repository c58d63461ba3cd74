/*
 * Starts a payment by fetching the controller for the pay type, attaching a new OutPayRequest that
 * carries the listener, and opening the alert screen.
 */
package app.pay.core;

import android.app.Activity;

/** 支付开始者  */
public class PayStarter {

   public static void start(Activity activity, String orderInfo, String coupon, boolean autoFetchCoupon, String accessToken, String payType, PayResultListener listener) {
      PayController controller = PayControllerRegistry.getOrCreate(payType);

      // autoFetchCoupon becomes the request's shouldShowCoupon flag.
      OutPayRequest request = new OutPayRequest(orderInfo, accessToken, coupon, payType, autoFetchCoupon, listener);

      controller.setRequest(request);
      controller.pay3(activity);
   }
}
