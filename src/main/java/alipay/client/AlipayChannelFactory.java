/*
 * Plugs the client Alipay flow into the pay-channel framework. register() hands one factory
 * instance to PayChannelManager. createChannel then builds a new AlipayPayHandler for each call.
 */
package alipay.client;

import android.app.Activity;
import android.os.Handler;

import pay.channel.PayChannel;
import pay.channel.PayChannelFactory;
import pay.channel.PayChannelManager;
import pay.channel.PayLog;

public class AlipayChannelFactory implements PayChannelFactory {
	public static void register() {
		PayLog.logInfo("alipay factory init");
		// 注册支付渠道
		PayChannelManager.registerChannel(new AlipayChannelFactory());
	}

	@Override
	public PayChannel createChannel(Activity activity, Handler handler,
			String token, PayChannel.PayCallback callback) {
		// The handler constructor takes the callback before the token, the reverse of this
		// method's parameter order.
		return new AlipayPayHandler(activity, handler, callback, token);
	}

	@Override
	public String getName() {
		return "WAP_CLIENTALIPAY";
	}
}
