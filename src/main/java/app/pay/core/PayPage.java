/*
 * Base for a page, identified by its path, that receives a payment result.
 */
package app.pay.core;

public abstract class PayPage implements PayPageTag {
    public PayPage() {
    }

    public abstract String getPath();

    public abstract void deliverResult(int resultCode, String resultData);
}
