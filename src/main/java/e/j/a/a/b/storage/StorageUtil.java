/*
 * Chooses one storage backend and routes shortcut-config, update-time and recommend-record reads
 * and writes to it under fixed keys. The choice is made once, when the holder class is initialized
 * on the first getStorage call.
 */
package e.j.a.a.b.storage;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class StorageUtil {

	public StorageInterface storage;
	private static class InstanceHolder {
		public static StorageUtil instance = new StorageUtil();
		public static StorageUtil get(){
			return instance;
		}
	}
	private StorageUtil() {
		if(Build.VERSION.SDK_INT<23){
			storage=new SharedPrefsStorageImpl();
		} else {
			try {
				storage = new MmkvStorageImpl();
			} catch (Error e){
				Log.e("QuickApp", " init StorageUtil error", e);
				storage = new SharedPrefsStorageImpl();
			}
		}
	}

	public static StorageInterface getStorage() {
		return InstanceHolder.get().storage;
	}

	public static void setShortcutConfig(Context context, int appId, String config) {
		getStorage().putString2(context,"game_shortcut_config",config);
	}

	public static String getShortcutConfig(Context context, int appId) {
		return getStorage().getString2(context,"game_shortcut_config");
	}

	public static void setShortcutConfigUpdateTime(Context context, int appId, long time) {
		getStorage().putLong2(context,"game_shortcut_config_update_time",time);
	}

	public static long getUpdateTime(Context context, int appId) {
		return getStorage().getLong2(context,"game_shortcut_config_update_time");
	}
	public static void setRecommendShowRecord(Context context,String record){
		getStorage().putString2(context,"recommend_show_record",record);
	}

	public static String getRecommendShowRecord(Context context){
		return getStorage().getString2(context,"recommend_show_record");
	}
}
