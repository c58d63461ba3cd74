/*
 * Reads the installed versionCodes of two packages through PackageManager. These decide whether
 * the service pay path can be used.
 */
package meizu.pay.ext;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * 与支付相关的版本判断
 */
public class PayVersionUtils {
	/**
	 * 获取flyme支付模块版本号
	 */
	public static final int getPayVersionCode(Context context) {
		int versionCode = 0;
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo("com.meizu.account.pay", 0);
			if (packageInfo != null)
				versionCode = packageInfo.versionCode;
		} catch (Exception e) {
		}
		return versionCode;
	}

	/**
	 * 获取跟支付相关的AccountVersion版本号
	 */
	public static final int getAccountVersionCode(Context context) {
		int versionCode = 0;
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo("com.meizu.account", 0);
			if (packageInfo != null)
				versionCode = packageInfo.versionCode;
		} catch (Exception e) {
		}
		return versionCode;
	}

	/**
	 * 检测是否支持service支付
	 */
	public static final boolean isPayServiceSupported(Context context) {
		// Both packages must meet their minimums; e.g. an account version of 560 with a pay
		// version of 19 gives false.
		return (getAccountVersionCode(context) >= 560)
				&& (getPayVersionCode(context) >= 20);
	}

}
