/*
 * Declares the key-value operations shared by the SharedPreferences and MMKV backends; every
 * method takes a Context, though only the SharedPreferences backend uses it.
 */
package e.j.a.a.b.storage;

import android.content.Context;

public interface StorageInterface {

	void putString2(Context context, String key, String value);

	String getString2(Context context, String key);

	long getLong2(Context context, String key);

	void putLong2(Context context, String key, long value);

	void setLauncherConfig(Context context, String config);

	String getLauncherConfig(Context context);

	void setGuideBackAssistant(Context context, String guideBack);

	String getGuideBackAssistant(Context context);
}
