/*
 * Opens an app's detail page in a web store by package name. It first restricts the view intent to
 * one store app, and falls back to any handler of the URL when that app is not installed.
 */
package app.device;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class IntentUtil {


	public static void openDetailPage(Context context, String packageName){
		Uri uri = Uri.parse("http://app.meizu.com/apps/public/detail?package_name=" + packageName);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// With no target package, any app that handles the URL may open it. If none exists,
		// ActivityNotFoundException propagates to the caller.
		context.startActivity(intent);
	}
	
    public static void openInAppStore(Context context, String packageName) {
		Uri uri = Uri.parse("http://app.meizu.com/apps/public/detail?package_name=" + packageName);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// Pinning the intent to one package makes startActivity throw ActivityNotFoundException
		// when that app is absent, which triggers the fallback below.
		intent.setPackage("com.meizu.mstore");
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			openDetailPage(context, packageName);
		}
    }
}
