/*
 * Contract through which a payment request receives its final result code and data.
 */
package app.pay.callback;

public interface PayCallback {
    void deliverResult(int resultCode, String resultData);
}
