/*
 * Checks that a non-empty string starts with http, which already covers https.
 */
package app.device;

import android.text.TextUtils;

public class UrlUtils2 {
	public static boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"));
	}
}
