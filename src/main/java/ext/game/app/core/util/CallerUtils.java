package ext.game.app.core.util;

import android.app.Activity;
import android.net.Uri;

public class CallerUtils {

    /** The package of the app that started the activity, when Android tells it. */
    public static String getCallerPackage(Activity activity) {
        Uri referrer = activity.getReferrer();
        return referrer != null ? referrer.getHost() : activity.getCallingPackage();
    }
}
