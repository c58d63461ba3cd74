/*
 * Coordinates one payment for a pay type. The start path needs setRequest before pay3, which opens
 * PayAlertActivity with the request's page path, JSON and pay type. payWithOrder turns an order
 * JSON into a PayInfo and runs it through a new PayChannel. postResult and postError hand the
 * outcome to the main thread. There a task delivers it to the request and removes this controller
 * from PayControllerRegistry.
 */
package app.pay.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.meizu.open.pay.hybrid.ui.PayAlertActivity;

import pay.channel.PayInfo;
import mzopenpay.channel.Logger;
import mzopenpay.order.OrderRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**  支付 控制器  */
public class PayController {
   public static final String TAG;
   /**
    * Set by PayStarter on each start, so a new start for the same pay type replaces the pending
    * request.
    */
   public PayRequest request;

   /**
    * Replaced on every payWithOrder call, so cancel reaches only the channel of the latest order.
    */
   public PayChannel channel;

   public Handler mainHandler = new Handler(Looper.getMainLooper());

   public PayController() {
   }

   public void setRequest(PayRequest request) {
      this.request = request;
   }

   public void pay3(Activity activity) {
      // Without a request, only an error is logged and no listener hears about it.
      if (request == null) {
         Logger.error("Can not invoke pay() without calling init() ! ! !");
      } else {
         launchAlert(activity);
      }
   }


   public void launchAlert(Activity activity) {
      Intent intent = PayAlertActivity.newIntent(activity, request.getPath(), request.toJsonString(activity), request.getPayType());
      activity.startActivity(intent);
   }

   public void payWithOrder(Activity activity, String payType, JSONObject orderInfo, PayChannel.ResultCallback listener) {
      channel = new PayChannel(activity);
      // An empty type is only logged here; the call continues, and PayChannel.pay then reports it
      // as unsupported with code 1.
      if (TextUtils.isEmpty(payType)) {
         Logger.error("unknown pay type:" + payType);
      }
      try {
         OrderRequest order = new OrderRequest(orderInfo);
         PayInfo payInfo = new PayInfo(order.chargeOrderId, order.query, order.paymentType);
         channel.pay(payType, payInfo, listener);
      } catch (JSONException e) {
         e.printStackTrace();
         Logger.error(TAG, "Parse third party orderInfo to jsonObj error!!!");
         // A parse failure reports code 1 with a PayInfo of three nulls and the exception message.
         listener.onFinished(1, new PayInfo(null, null, null), e.getMessage());
      }
   }

   public void postResult(int resultCode, JSONObject jsonObject, String message) {
      // Delivery happens later on the main thread, and the task passes message as the result data.
      mainHandler.post(new PayResultWithDataTask(this, resultCode, message));
   }

   public void postError(int resultCode, String errorMessage) {
      mainHandler.post(new PayResultTask(this, resultCode, errorMessage));
   }


   public void cancel() {
      if (channel != null) {
         channel.cancel();
      }
   }

   static {
      TAG = "l";
   }
}
