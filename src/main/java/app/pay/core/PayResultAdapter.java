package app.pay.core;

import app.ext.ExtPayListener;

/**
 * Bridges PayResultListener to the caller's ExtPayListener and passes the arguments unchanged.
 */
public final class PayResultAdapter implements PayResultListener {
   public final ExtPayListener listener;

   public PayResultAdapter(ExtPayListener listener) {
      this.listener = listener;
   }

   public void onPayResult(int resultCode, String orderInfo, String message) {
      this.listener.onPayResult(resultCode, orderInfo, message);
   }
}
