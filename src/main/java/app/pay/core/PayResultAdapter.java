package app.pay.core;

/**
 * Bridges PayResultListener to the caller's listener and passes the arguments unchanged.
 */
public final class PayResultAdapter implements PayResultListener {
   public final meizu.pay.ext.PayResultListener listener;

   public PayResultAdapter(meizu.pay.ext.PayResultListener listener) {
      this.listener = listener;
   }

   public void onPayResult(int resultCode, String orderInfo, String message) {
      this.listener.onPayResult(resultCode, orderInfo, message);
   }
}
