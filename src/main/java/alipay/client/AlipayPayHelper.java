/*
 * Runs one payment through PayTask on the calling thread and turns the result string into a
 * boolean or an AlipayPayException.
 */
package alipay.client;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.net.URLDecoder;

public class AlipayPayHelper {
	public static boolean pay2(Activity activity, String productId)
			throws AlipayPayException {
		try {
			PayTask payTask = new PayTask(activity);
			// productId holds a URL-encoded order string; it is decoded as UTF-8 before being
			// passed to pay.
			String orderParam = URLDecoder.decode(productId, "UTF-8");
			boolean isShowLoading = true;
			String payResult = payTask.pay(orderParam, isShowLoading);
			Log.i("AlipayComponentHelper", "pay result : " + payResult);
			AlipayResultParser parser = new AlipayResultParser(payResult);
			// Only statuses outside success, cancel and the failure list throw; e.g. "6002" throws
			// with the alipay_network_request_error text.
			if ((!parser.isSuccess()) && (!parser.isCancelled())
					&& (!parser.isFailure()))
				throw new AlipayPayException(parser.getMessage(activity));

			return parser.isSuccess();
		} catch (AlipayPayException e) {
			// Rethrown as is so the generic catch below does not replace its message.
			throw e;
		} catch (Exception e) {
			// Any other exception, from decoding or the SDK call, becomes the unknown-error text.
			throw new AlipayPayException(
					activity.getString(AlipayResourceIds.alipay_unknown_error));
		}
	}
}
