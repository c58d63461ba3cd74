/*
 * Logs game usage events and passes them on to MzPlatformStatisticsManager.
 */
package app.statistics;

import android.util.Log;

import com.meizu.play.quickgame.utils.IUsageProxy;
import com.dalrivo.moc.directservice.statistics.MzPlatformStatisticsManager;

import java.util.HashMap;
import java.util.Map;

public class GameUsageProxy implements IUsageProxy {
    @Override
    public void onEvent(String eventName, Map eventProperty) {
        Log.i("GameStatisticsImpl", "GameStatisticsImpl: eventName = " + eventName + ", params = " + eventProperty);
        // Only HashMap properties are forwarded, because the target takes a HashMap. A null map or
        // any other Map type is logged and then dropped.
        if (eventProperty instanceof HashMap) {
            HashMap params = (HashMap) eventProperty;
            MzPlatformStatisticsManager.getInstance().onEvent(eventName, params);
        }
    }

}
