package mzopenpay.order;

import org.json.JSONException;
import org.json.JSONObject;

import pay.channel.PayInfo;

/**
 * The order that the pay page hands to a third-party channel, and hands back with the channel's
 * answer: the charge order id, the channel's order string and the payment type.
 */
public class OrderRequest {
    public String chargeOrderId;
    public String query;
    public String paymentType;

    public OrderRequest(JSONObject json) throws JSONException {
        chargeOrderId = json.getString("charge_order_id");
        query = json.getString("query");
        paymentType = json.optString("payment_type");
    }

    /** PayController puts chargeOrderId, query and paymentType in appId, productId and orderId. */
    public OrderRequest(PayInfo payInfo) {
        chargeOrderId = payInfo.appId;
        query = payInfo.productId;
        paymentType = payInfo.orderId;
    }

    public String toJson() throws JSONException {
        return new JSONObject().put("charge_order_id", chargeOrderId).put("query", query)
                .put("payment_type", paymentType).toString();
    }
}
