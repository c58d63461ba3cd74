package meizu.pay.ext;

import android.app.Activity;

/**
 * 外部统一支付流程启动
 *
 */

public class ExtPayLauncher {
	
	/**
	 * 启动service pay支付
	 * @param activity 			支付交互所在的acitivity
	 * @param orderInfo 		支付信息
	 * @param couponId			默认选种的代金券id
	 * @param showCoupon 		是否展示代金券 活动
	 * @param listener 			支付回调
	 */
	
	public static final PayHandle launch(Activity activity, String orderInfo, String couponId, boolean showCoupon, PayResultListener listener){
		// Throws IllegalArgumentException for empty orderInfo or null listener, before any
		// connection is made.
		PayServiceController controller = new ExtPayController(activity, orderInfo, couponId,
				showCoupon, listener);
		controller.connect();
		// The controller itself is returned as the PayHandle.
		return controller;
	}
}
