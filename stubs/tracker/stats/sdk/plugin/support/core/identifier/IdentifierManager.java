package tracker.stats.sdk.plugin.support.core.identifier;

import android.content.Context;
import android.provider.Settings;

/**
 * Stand-in for the stats SDK's identifier supplier (the SDK core can't be had). The udid is the
 * device's ANDROID_ID; the advertising ids (oaid, vaid, aaid) come from vendor services that
 * can't be had and stay empty.
 */
public class IdentifierManager {
    public interface Callback {
        void onIdsAvailable(boolean isTrackingLimited, String udid, String oaid, String vaid, String aaid);
    }

    private final Callback callback;

    public IdentifierManager(Callback callback) {
        this.callback = callback;
    }

    public void fetch(Context context) {
        String udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        callback.onIdsAvailable(false, udid, "", "", "");
    }
}
