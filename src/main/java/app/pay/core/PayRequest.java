/*
 * Holds the data of one payment request and serialises it for the payment page. toJsonString
 * writes the order data and token, then any extras the subclass supplies, then the two coupon
 * fields. getPath, buildExtraParams and deliverResult are left to subclasses such as
 * OutPayRequest.
 */
package app.pay.core;

import android.content.Context;
import android.util.Pair;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.pay.callback.PayCallback;

/**  支付请求   */
public abstract class PayRequest implements PayCallback {

   public String orderData;

   public String accessToken;

   public String selectedCoupon;

   public String payType;

   /**
    * PayStarter fills this from the caller's autoFetchCoupon flag.
    */
   public boolean shouldShowCoupon;

   public PayRequest(String orderInfo, String accessToken, String couponData, String payType, boolean showCoupon) {
      this.orderData = orderInfo;
      this.accessToken = accessToken;
      this.selectedCoupon = couponData;
      this.payType = payType;
      this.shouldShowCoupon = showCoupon;
   }

   public String toJsonString(Context context) {
      JSONObject json = new JSONObject();
      try {
         json.put("data", this.orderData);
         json.put("access_token", this.accessToken);
         List<Pair<String, String>> params = buildExtraParams(context);
         if (params != null && params.size() > 0) {
            // Extras are written before the coupon keys, so an extra named "selected_coupon" or
            // "should_show_coupon" would be overwritten by the request's own value.
            for(Pair<String,String> entry:params){
               json.put(entry.first, entry.second);
            }
         }

         // On Android, JSONObject.put with a null value removes the key, so a null coupon leaves
         // "selected_coupon" out of the JSON.
         json.put("selected_coupon", this.selectedCoupon);
         json.put("should_show_coupon", this.shouldShowCoupon);
      } catch (JSONException e) {
         // If a put fails, the keys added before it are kept and the partial JSON is still
         // returned.
         e.printStackTrace();
      }

      return json.toString();
   }

   public String getPayType() {
      return this.payType;
   }

   public abstract String getPath();

   public abstract List<Pair<String, String>> buildExtraParams(Context context);
}
