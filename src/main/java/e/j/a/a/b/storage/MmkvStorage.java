/*
 * Wraps one multi-process MMKV instance that is created lazily, through a holder class, on the
 * first getInstance call, and exposes string and long reads and writes that fall back to null, 0
 * or false when the handle is null.
 */
package e.j.a.a.b.storage;

import android.text.TextUtils;
import android.util.Log;

import com.tencent.mmkv.MMKV;

import e.j.a.a.b.util.AppContext;

public class MmkvStorage {
	public MMKV mmkv;
	private static class InstanceHolder {
		public static MmkvStorage instance = new MmkvStorage();
		public static MmkvStorage get(){
			return instance;
		}
	}

	public static MmkvStorage getInstance() {
		return InstanceHolder.get();
	}

	private MmkvStorage(){
		// MMKV is initialized once per process; an existing root directory is kept and only
		// logged. AppContext.getContext() must already return a context here, or construction
		// fails.
		if(TextUtils.isEmpty(MMKV.getRootDir())) {
			MMKV.initialize(AppContext.getContext().getApplicationInfo().dataDir);
		} else {
			Log.i("GlobalMMKV", "MMKVStorage has already initialized: " + MMKV.getRootDir());
		}
		// The instance lives under filesDir/globalConfig rather than the MMKV root, in
		// multi-process mode so other processes see the same values.
		mmkv = MMKV.mmkvWithID("config", MMKV.MULTI_PROCESS_MODE,
				null, AppContext.getContext().getFilesDir().getAbsolutePath() + "/globalConfig");
	}
	public String getString(String key) {
		if (mmkv == null) {
			return null;
		}
		return mmkv.decodeString(key);
	}
	public boolean putString(String key, String value) {
		if (mmkv == null) {
			return false;
		}
		return mmkv.encode(key, value);
	}
	public long getLong(String key) {
		if (mmkv == null) {
			return 0;
		}
		return mmkv.decodeLong(key,0);
	}
	public boolean putLong(String key, long value) {
		if (mmkv == null) {
			return false;
		}
		return mmkv.encode(key, value);
	}

}
