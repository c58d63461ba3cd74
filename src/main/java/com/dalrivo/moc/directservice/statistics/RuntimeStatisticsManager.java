/*
 * A stateless singleton that turns each recommend-dialog action into a platform event and passes
 * it to PlatformStatisticsManager.recordEvent, which picks the route by process. These events
 * carry no target game. Show, continue and exit send an empty map, and click sends only the
 * position.
 */
package com.dalrivo.moc.directservice.statistics;

import com.dalrivo.moc.directservice.statistics.StatisticsConstants.PropertyName;
import com.dalrivo.moc.directservice.statistics.StatisticsConstants.StatisticsName;

import java.util.HashMap;

/**
 * Events of the recommend dialog shown when a game is left; sent as PlatformStatisticsManager
 * sends its events.
 */
public final class RuntimeStatisticsManager {
    private static final RuntimeStatisticsManager DEFAULT = new RuntimeStatisticsManager();

    public static RuntimeStatisticsManager getDefault() {
        return DEFAULT;
    }

    public void recordRecommendShow() {
        // An empty map is passed rather than null, so recordEvent always receives a map.
        PlatformStatisticsManager.getDefault().recordEvent(StatisticsName.ACTION_EXIT_RECOMMEND_SHOW, new HashMap<String, String>());
    }

    public void recordRecommendContinue() {
        PlatformStatisticsManager.getDefault().recordEvent(StatisticsName.ACTION_EXIT_RECOMMEND_CONTINUE, new HashMap<String, String>());
    }

    public void recordRecommendExit() {
        PlatformStatisticsManager.getDefault().recordEvent(StatisticsName.ACTION_EXIT_RECOMMEND_EXIT, new HashMap<String, String>());
    }

    public void recordRecommendClick(int position) {
        HashMap<String, String> properties = new HashMap<>();
        // A position of 2 is sent as the text "2".
        properties.put(PropertyName.PROPERTY_NAME_POSITION, String.valueOf(position));
        PlatformStatisticsManager.getDefault().recordEvent(StatisticsName.ACTION_EXIT_RECOMMEND_CLICK, properties);
    }
}
