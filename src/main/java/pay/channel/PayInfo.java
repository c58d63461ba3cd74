/*
 * Mutable holder of the app, product and order identifiers for one payment, passed to every
 * PayCallback method.
 */
package pay.channel;

public class PayInfo {
    public String appId;
    public String productId;
    public String orderId;

    public PayInfo(String appId, String productId, String orderId) {
        this.appId = appId;
        this.productId = productId;
        this.orderId = orderId;
    }
}
