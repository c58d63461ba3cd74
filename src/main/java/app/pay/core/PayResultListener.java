/*
 * Receives a payment's result code, the order it belongs to, and a message.
 */
package app.pay.core;

public interface PayResultListener {
   void onPayResult(int resultCode, String orderInfo, String message);
}
