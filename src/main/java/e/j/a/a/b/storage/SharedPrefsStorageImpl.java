/*
 * Implements StorageInterface on SharedPreferences, the backend StorageUtil uses below API 23 or
 * when the MMKV store fails to start. Generic keys share one file with the launcher settings kept
 * by PrefsStore.
 */
package e.j.a.a.b.storage;

import android.content.Context;

public class SharedPrefsStorageImpl implements StorageInterface {

	public SharedPrefsStorageImpl() {
	}

	@Override
	public void putString2(Context context, String key, String value) {
		PrefsStore.getPrefs(context).edit().putString(key, value).apply();
	}

	@Override
	public String getString2(Context context, String key) {
		// A missing key yields an empty string on this backend.
		return PrefsStore.getPrefs(context).getString(key, "");
	}

	@Override
	public long getLong2(Context context, String key) {
		// A missing key yields 0.
		return PrefsStore.getPrefs(context).getLong(key, 0);
	}

	@Override
	public void putLong2(Context context, String key, long value) {
		PrefsStore.getPrefs(context).edit().putLong(key,value).apply();
	}

	@Override
	public void setLauncherConfig(Context context, String config) {
		PrefsStore.setLauncherConfig(context, config);
	}

	@Override
	public String getLauncherConfig(Context context) {
		return PrefsStore.getLauncherConfig(context);
	}

	@Override
	public void setGuideBackAssistant(Context context, String guideBack) {
		PrefsStore.setGuideBackAssistant(context, guideBack);
	}

	@Override
	public String getGuideBackAssistant(Context context) {
		return PrefsStore.getGuideBackAssistant(context);
	}
}
