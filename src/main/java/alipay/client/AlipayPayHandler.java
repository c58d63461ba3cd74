/*
 * PayChannel for the client Alipay flow. startPay queues an AlipayPaymentRunnable on a shared
 * thread pool and returns at once. The static accessors let that runnable read the activity and
 * pay info, and report back through the inherited notify methods.
 */
package alipay.client;

import android.app.Activity;
import android.os.Handler;

import pay.channel.PayChannel;
import pay.channel.PayInfo;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 阿里支付（客户端）
 */
public class AlipayPayHandler extends PayChannel {
	/**
	 * Shared by every handler; a cached pool makes threads on demand, so concurrent payments do
	 * not wait on each other.
	 */
	public static Executor executor = Executors.newCachedThreadPool();

	public AlipayPayHandler(Activity activity, Handler handler,
			PayChannel.PayCallback callback, String token) {
		super(activity, handler, callback, token);
	}

	public static Activity getActivity(AlipayPayHandler handler) {
		return handler.activity;
	}

	public static PayInfo getPayRequest(AlipayPayHandler handler) {
		return handler.payInfo;
	}

	public static void notifySuccess(AlipayPayHandler handler) {
		handler.notifySuccess();
	}

	/**
	 * A false pay result is reported as a cancellation, not as an error.
	 */
	public static void notifyFailure(AlipayPayHandler handler) {
		handler.notifyCanceled();
	}

	public static void notifyError(AlipayPayHandler handler, String message) {
		handler.notifyError(message);
	}

	@Override
	public void startPay() {
		executor.execute(new AlipayPaymentRunnable(this));
	}
}
