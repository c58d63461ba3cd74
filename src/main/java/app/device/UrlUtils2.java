package app.device;

import android.text.TextUtils;

public class UrlUtils2 {
	public static boolean isHttpUrl(String str) {
        return !TextUtils.isEmpty(str) && (str.startsWith("http") || str.startsWith("https"));
	}
}
