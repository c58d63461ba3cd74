/*
 * Request for payments started from another app. It adds an "_sdk_ext" entry describing the
 * calling package to the JSON built by PayRequest.toJsonString. It also names the page path that
 * the alert screen opens and forwards the final result to its listener.
 */
package app.pay.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.device.SignatureUtils;

/**  外部支付请求  */
public class OutPayRequest extends PayRequest {
   /**
    * Listener of this package's own type; PayStarter fills it with the PayResultAdapter built by
    * OpenPayGate.
    */
   public PayResultListener listener;

   public OutPayRequest(String orderInfo, String accessToken, String coupon, String payType, boolean showCoupon, PayResultListener listener) {
      super(orderInfo, accessToken, coupon, payType, showCoupon);
      this.listener = listener;
   }

   public List<Pair<String, String>> buildExtraParams(Context context) {
      ArrayList extras = new ArrayList();
      String appInfo = this.buildAppInfo(context);
      // If buildAppInfo failed it returns null, and TextUtils.isEmpty treats null as empty. The
      // list then comes back empty, so the request JSON simply lacks "_sdk_ext".
      if (!TextUtils.isEmpty(appInfo)) {
         extras.add(new Pair("_sdk_ext", appInfo));
      }

      return extras;
   }

   public final String buildAppInfo(Context context) {
      try {
         JSONObject appInfo = new JSONObject();
         // Yields a string such as {"app_pkg":"<package>","app_sign":"<hash>"}. Any exception,
         // including one from the signature lookup, produces null rather than propagating.
         String pkgName = context.getPackageName();
         appInfo.put("app_pkg", pkgName);
         appInfo.put("app_sign", SignatureUtils.getSignatureHash(context, pkgName));
         return appInfo.toString();
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   public void deliverResult(int resultCode, String resultData) {
      // The stored order string goes back with the code, so the caller can match the result to its
      // order.
      this.listener.onPayResult(resultCode, super.orderData, resultData);
   }

   public String getPath() {
      return "outPay/index.html";
   }
}
