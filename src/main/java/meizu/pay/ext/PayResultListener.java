/*
 * Final result callback; response is null on success, otherwise a message.
 */
package meizu.pay.ext;

/**
 * 支付结果回调接口
 */
public abstract interface PayResultListener {

	public abstract void onPayResult(int resultCode, String orderInfo,
			String response);
}
