/*
 * Checked exception whose message is the text AlipayPaymentRunnable passes to notifyError.
 */
package alipay.client;

public class AlipayPayException extends Exception {
	public static final long serialVersionUID = 1L;

	public AlipayPayException(String detailMessage) {
		super(detailMessage);
	}
}
