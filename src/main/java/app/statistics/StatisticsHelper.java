/*
 * Records management-screen actions as platform property events. A lazily created singleton looks
 * up the component registered under "statistics" once, when it is created. Each method builds a
 * small property map keyed by property_target plus one status or source value, then hands it to
 * that provider. When no provider was registered at that moment, every method returns without
 * recording.
 */
package app.statistics;

import com.dalrivo.moc.directservice.statistics.StatisticsProvider;

import ext.game.app.core.runtime.registry.ComponentRegistry;

import java.util.HashMap;
import java.util.Map;

public final class StatisticsHelper {

    /**
     * Volatile so that double-checked locking in getInstance publishes a fully built helper to
     * other threads.
     */
    public volatile static StatisticsHelper instance;

    public StatisticsProvider provider;

    public StatisticsHelper() {
        // The lookup is never repeated, so a component registered after the first getInstance call
        // is not picked up.
        provider = (StatisticsProvider) ComponentRegistry.getInstance().getComponent("statistics");
    }

    public static StatisticsHelper getInstance() {
        if (instance == null) {
            synchronized (StatisticsHelper.class) {
                if (instance == null) {
                    instance = new StatisticsHelper();
                }
            }
        }
        return instance;
    }

    public void showManagerSpace() {
        if (provider == null) {
            return;
        }
        // Null properties are passed because this event carries no target.
        provider.recordPlatformPropertyEvent("action_show_manager_space", null);
    }

    public void recordUrlDirectClick(String pkgName, int subSwitchOn) {
        if (provider == null) {
            return;
        }
        Map<String, String> props = new HashMap<>();
        props.put("property_target", pkgName);
        // Integer flags are sent as strings; for example, subSwitchOn 1 becomes "1".
        props.put("property_switch_click_status", String.valueOf(subSwitchOn));
        provider.recordPlatformPropertyEvent("action_manager_url_direct_click", props);
    }

    public void recordPushClick(String pkgName, int subSwitchOn) {
        if (provider == null) {
            return;
        }
        Map<String, String> props = new HashMap<>();
        props.put("property_target", pkgName);
        props.put("property_switch_click_status", String.valueOf(subSwitchOn));
        provider.recordPlatformPropertyEvent("action_manager_push_click", props);
    }

    public void recordRemoveRpk(String pkgName, String source) {
        if (provider == null) {
            return;
        }
        Map<String, String> props = new HashMap<>();
        props.put("property_target", pkgName);
        // source is stored as given, and a null value is put into the map without a check.
        props.put("property_history_delete_source", source);
        provider.recordPlatformPropertyEvent("action_remove_rpk", props);
    }

    public void recordClearDataClick(String pkgName, int status) {
        if (provider == null) {
            return;
        }
        Map<String, String> props = new HashMap<>();
        props.put("property_target", pkgName);
        props.put("property_dialog_click__status", String.valueOf(status));
        provider.recordPlatformPropertyEvent("action_manager_clear_data_click", props);
    }
}
