/*
 * Adapts StorageInterface to MMKV: generic keys go to MmkvStorage and the two launcher settings go
 * through LauncherConfigStore, which uses the same store. The Context argument is ignored
 * throughout.
 */
package e.j.a.a.b.storage;

import android.content.Context;

public class MmkvStorageImpl implements StorageInterface {
	public MmkvStorageImpl() {
		// Touching the singleton here makes an MMKV setup failure surface while this object is
		// constructed, where StorageUtil catches it and falls back.
		MmkvStorage.getInstance();
	}
	@Override
	public void putString2(Context context, String key, String value) {
		MmkvStorage.getInstance().putString(key,value);
	}

	@Override
	public String getString2(Context context, String key) {
		return MmkvStorage.getInstance().getString(key);
	}

	@Override
	public long getLong2(Context context, String key) {
		return MmkvStorage.getInstance().getLong(key);
	}

	@Override
	public void putLong2(Context context, String key, long value) {
		MmkvStorage.getInstance().putLong(key,value);
	}

	@Override
	public void setLauncherConfig(Context context, String config) {
		LauncherConfigStore.setLauncherConfig(config);
	}

	@Override
	public String getLauncherConfig(Context context) {
		return LauncherConfigStore.getLauncherConfig();
	}

	@Override
	public void setGuideBackAssistant(Context context, String guideBack) {
		LauncherConfigStore.setGuideBackAssistant(guideBack);
	}

	@Override
	public String getGuideBackAssistant(Context context) {
		return LauncherConfigStore.getGuideBackAssistant();
	}
}
