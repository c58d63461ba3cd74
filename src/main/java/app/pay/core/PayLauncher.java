/*
 * Public entry point for starting a payment, trying three routes in order. It uses the web pay
 * page when its flag is enabled, then the external pay service when the device supports it, and
 * otherwise falls back to the web pay page. Only the service route returns a working handle. Both
 * web routes report through the listener and return a NoopPayHandle.
 */
package app.pay.core;

import android.app.Activity;
import android.util.Log;

import meizu.pay.ext.ExtPayLauncher;
import meizu.pay.ext.PayResultListener;
import meizu.pay.ext.PayHandle;
import meizu.pay.ext.PayVersionUtils;
import com.meizu.open.pay.hybrid.method.jsbridge.PayPageFlags;

public class PayLauncher {

   public static PayHandle startPay(Activity activity, String orderInfo, String accessToken, PayResultListener listener) {
      logVersion();
      if (PayPageFlags.isH5PayPageEnabled(activity)) {
         // Both web routes pass no coupon and set automatic coupon fetching to true.
         OpenPayGate.launchPayment(activity, orderInfo, null, true, accessToken, listener);
         return new NoopPayHandle(null);
      }
      if (PayVersionUtils.isPayServiceSupported(activity)) {
         return ExtPayLauncher.launch(activity, orderInfo, null, true, listener);
      }
      OpenPayGate.launchPayment(activity, orderInfo, null, true, accessToken, listener);
      return new NoopPayHandle(null);
   }

   public static void logVersion() {
      Log.i("OpenPayPlatform", "open pay version : 4.0.6");
   }

   /**
    * Handle with no behaviour; the PlaceholderTag constructor only delegates to the empty one, so
    * passing null is harmless.
    */
   private static class NoopPayHandle implements PayHandle {
      public NoopPayHandle() {
      }

      public NoopPayHandle(PlaceholderTag tag) {
         this();
      }
   }
}
