/*
 * Reads and writes two string settings in the shared MMKV store through static calls. The key
 * constants are package-visible so PrefsStore stores the same settings under the same key names in
 * SharedPreferences.
 */
package e.j.a.a.b.storage;

public class LauncherConfigStore {

	public static String getLauncherConfig() {
		MmkvStorage mmkv = MmkvStorage.getInstance();
		String config = mmkv.getString(LAUNCHER_CONFIG);
		return config;
	}

	public static String getGuideBackAssistant() {
		MmkvStorage mmkv = MmkvStorage.getInstance();
		String guide = mmkv.getString(GUIDE_BACK_ASSISTANT);
		return guide;
	}

	public static void setLauncherConfig(String config) {
		MmkvStorage mmkv = MmkvStorage.getInstance();
		mmkv.putString(LAUNCHER_CONFIG, config);
	}

	public static void setGuideBackAssistant (String value) {
		MmkvStorage mmkv = MmkvStorage.getInstance();
		mmkv.putString(GUIDE_BACK_ASSISTANT, value);
	}

	static final String LAUNCHER_CONFIG      = "game_launcher_config";
	static final String GUIDE_BACK_ASSISTANT = "guide_back_assistant";
}
