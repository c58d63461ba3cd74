/*
 * Carries one payment on an executor thread. It calls pay2 with the handler's activity and
 * productId. It reports true as success and false as cancel, and an AlipayPayException is logged
 * and reported as an error with its message.
 */
package alipay.client;

import pay.channel.PayLog;

public class AlipayPaymentRunnable implements Runnable {
	public final AlipayPayHandler handler;

	public AlipayPaymentRunnable(AlipayPayHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		try {
			boolean result = AlipayPayHelper.pay2(
					AlipayPayHandler.getActivity(handler),
					AlipayPayHandler.getPayRequest(handler).productId);
			if (result)
				AlipayPayHandler.notifySuccess(handler);
			else
				AlipayPayHandler.notifyFailure(handler);
		} catch (AlipayPayException e) {
			PayLog.logError("AlipayClient", e.getMessage());
			AlipayPayHandler.notifyError(handler, e.getMessage());
		}
	}
}
