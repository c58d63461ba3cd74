/*
 * Adapts a channel's success, error and cancel callbacks into one ResultCallback.onFinished call,
 * using codes 0, 1 and 2; only errors carry a message, and the other two pass an empty string.
 */
package app.pay.core;

import pay.channel.PayInfo;

public class PayChannelListener implements pay.channel.PayChannel.PayCallback {
   public final PayChannel channel;
   public final PayChannel.ResultCallback callback;

   public PayChannelListener(PayChannel channel, PayChannel.ResultCallback listener) {
      this.channel = channel;
      this.callback = listener;
   }

   public void onError(String payType, PayInfo payInfo, String errorMessage) {
      this.callback.onFinished(1, payInfo, errorMessage);
   }

   public void onSuccess(String payType, PayInfo payInfo) {
      this.callback.onFinished(0, payInfo, "");
   }

   public void onCancel(String payType, PayInfo payInfo) {
      this.callback.onFinished(2, payInfo, "");
   }
}
