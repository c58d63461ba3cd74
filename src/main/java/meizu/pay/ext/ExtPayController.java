/*
 * PayServiceController for an external order. The constructor checks orderInfo and listener.
 * startPay sends the order in a Bundle to the system pay service. Each onService* callback turns
 * its outcome into a listener.onPayResult call: success gives 0, a service error goes through
 * ErrorCodeMapper, and an exception gives 100. Because reset clears the listener, a callback that
 * arrives after a reset only logs.
 */
package meizu.pay.ext;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.meizu.account.pay.service.IMzSystemPayResponse;
import com.meizu.account.pay.service.IMzSystemPayService;

public class ExtPayController extends PayServiceController {
	public PayResultListener listener;
	public String orderInfo;
	public String couponId;
	public boolean showCoupon;

	public ExtPayController(Activity activity, String orderInfo,
			String couponId, boolean showCoupon, PayResultListener listener) {
		super(activity);

		this.orderInfo = orderInfo;
		this.couponId = couponId;
		this.showCoupon = showCoupon;
		this.listener = listener;

		// The check runs after the fields are assigned. An empty or null orderInfo, or a null
		// listener, throws from the constructor, so ExtPayLauncher never reaches connect.
		if ((TextUtils.isEmpty(this.orderInfo)) || this.listener == null) {
			throw new IllegalArgumentException("Params cant be null!");
		}

	}

	@Override
	public void onServiceSuccess(Bundle results) {
		Log.e("ExtPayController", "service pay success !");
		if (listener != null)
			listener.onPayResult(0, orderInfo, null);
		else
			Log.e("ExtPayController", "onServiceResult while no listener!");
	}

	@Override
	public void reset() {
		super.reset();
		listener = null;
	}

	@Override
	public void onServiceError(int errorCode, String message) {
		Log.e("ExtPayController", "service error : " + message + " , "
				+ errorCode);

		if (listener != null)
			listener.onPayResult(ErrorCodeMapper.mapErrorCode(errorCode),
					orderInfo, message);
		else
			Log.e("ExtPayController", "onServiceError while no listener!");
	}

	@Override
	public void onServiceException() {
		Log.e("ExtPayController", "service exception.");

		if (listener != null)
			listener.onPayResult(100, orderInfo, "pay service exception.");
		else
			Log.e("ExtPayController", "onServiceException while no listener!");
	}

	@Override
	public void startPay(IMzSystemPayService service,
			IMzSystemPayResponse callback) throws RemoteException {
		// Without an activity there is no package name to send, so the request is dropped and no
		// listener callback follows.
		if (this.activity == null) {
			Log.e("ExtPayController", "invoke onStartRequest with null activity");
			return;
		}

		String packageName = this.activity.getPackageName();

		Bundle bundle = new Bundle();
		bundle.putString("package", packageName);
		bundle.putString("action", "ext_pay");
		bundle.putString("ext_order_info", this.orderInfo);
		// couponId is sent under selected_coupon exactly as given, null included.
		bundle.putString("selected_coupon", this.couponId);
		bundle.putBoolean("show_coupon", this.showCoupon);

		service.pay(bundle, callback);
	}
}
