/*
 * Entry gate for the web-page payment flow. launchPayment allows at most one accepted request per
 * second, checks the caller's arguments, then hands the order to PayStarter. It passes the host
 * package name as the pay type and wraps the listener in PayResultAdapter. Every rejection is
 * reported through the listener with result code 3, except a missing listener, which can only be
 * logged. lastRequestTime is process-wide state shared by all callers of isRequestTooFast.
 */
package app.pay.core;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import alipay.client.AlipayChannelFactory;
import meizu.pay.ext.PayResultListener;
import app.dorrorex.DorrorexFactory;
import app.res.StringResources;

public class OpenPayGate {
   /**
    * Elapsed-realtime, in milliseconds, of the last accepted request; it changes only when a call
    * passes the throttle.
    */
   public static long lastRequestTime = 0L;
   static {
      AlipayChannelFactory.register();
      DorrorexFactory.init();
   }

   public static boolean validateParams(Activity activity, String orderInfo, String accessToken, PayResultListener listener) {
      // The listener is checked first because every later failure is reported through it.
      if (listener == null) {
         Log.e("OpenPaySDK", "ExtPayListener cant be null !!!");
         return false;
      } else if (activity == null) {
         Log.e("OpenPaySDK", "Activity cant be null !!!");
         listener.onPayResult(3, orderInfo, "请求参数错误");
         return false;
      } else if (TextUtils.isEmpty(accessToken)) {
         Log.e("OpenPaySDK", "Token cant be null !!!");
         listener.onPayResult(3, orderInfo, activity.getString(StringResources.orderInfoIncomplete));
         return false;
      } else if (TextUtils.isEmpty(orderInfo)) {
         Log.e("OpenPaySDK", "OrderInfo cant be null !!!");
         listener.onPayResult(3, null, activity.getString(StringResources.orderInfoIncomplete));
         return false;
      } else {
         return true;
      }
   }

   public static void launchPayment(Activity activity, String orderInfo, String coupon, boolean autoFetchCoupon, String accessToken, PayResultListener listener) {
      // The throttle runs before validation, so a call rejected as too fast never reaches
      // validateParams.
      if (isRequestTooFast()) {
         listener.onPayResult(3, orderInfo, activity.getString(StringResources.request_too_fast));
      } else {
         boolean result = validateParams(activity, orderInfo, accessToken, listener);
         if (result) {
            // Using the host package name as payType makes PayControllerRegistry keep one
            // controller per calling app.
            PayStarter.start(activity, orderInfo, coupon, autoFetchCoupon, accessToken, activity.getPackageName(), new PayResultAdapter(listener));
         }
      }
   }

   public static boolean isRequestTooFast() {
      long resultTime = SystemClock.elapsedRealtime();
      long elapsed = Math.abs(resultTime - lastRequestTime);
      // With lastRequestTime 5000 and now 5600, elapsed is 600, so the call is rejected and 5000
      // is kept. At 6100, elapsed is 1100, so the call passes and 6100 is stored. The one-second
      // window therefore counts from the last accepted call, not the last attempt.
      boolean result = elapsed < 1000L;
      if (result) {
         Log.e("OpenPaySDK", "request too fast !");
         return true;
      } else {
         lastRequestTime = resultTime;
         return false;
      }
   }

}
