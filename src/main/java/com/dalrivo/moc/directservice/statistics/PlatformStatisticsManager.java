/*
 * Builds a property map for each game-page event and hands it to recordEvent, which chooses the
 * transport by process. Every map built by the target helpers starts with the target property set
 * to the game package. Most events then add one scene, position, menu or favourite-source
 * property. The single shared instance holds no fields.
 */
package com.dalrivo.moc.directservice.statistics;

import com.dalrivo.moc.directservice.statistics.StatisticsConstants.PropertyName;
import com.dalrivo.moc.directservice.statistics.StatisticsConstants.StatisticsName;

import app.launcher.util.ProcessUtils;
import ext.game.app.core.runtime.registry.ComponentRegistry;

import java.util.HashMap;

/**
 * Platform events of the game page (start, shortcut prompt, menus, favourites). In a game process
 * they go to the main process through the messenger; in the main process straight to the
 * statistics component.
 */
public final class PlatformStatisticsManager {
    private static final PlatformStatisticsManager DEFAULT = new PlatformStatisticsManager();

    public static PlatformStatisticsManager getDefault() {
        return DEFAULT;
    }

    public void recordEvent(String eventName, HashMap<String, String> properties) {
        // In a game process the event is forwarded through MzPlatformStatisticsManager, and the
        // method returns without touching the component registry.
        if (ProcessUtils.isGameProcess()) {
            MzPlatformStatisticsManager.getInstance().onEvent(eventName, properties);
            return;
        }
        // The statistics component is looked up on every call; when it is not registered, the
        // event is dropped without any log.
        StatisticsProvider provider = (StatisticsProvider) ComponentRegistry.getInstance().getComponent(StatisticsProvider.NAME);
        if (provider != null) {
            provider.recordPlatformPropertyEvent(eventName, properties);
        }
    }

    /**
     * Each call makes a new map, so callers may add properties without affecting other events.
     */
    private static HashMap<String, String> target(String pkg) {
        HashMap<String, String> properties = new HashMap<>();
        properties.put(PropertyName.PROPERTY_NAME_TARGET, pkg);
        return properties;
    }

    /** The target and one more property. */
    private static HashMap<String, String> target(String pkg, String name, String value) {
        HashMap<String, String> properties = target(pkg);
        properties.put(name, value);
        return properties;
    }

    public void recordAppStart(String pkg) {
        recordEvent(StatisticsName.ACTION_DS_START, target(pkg));
    }

    public void recordShortcutPromptShow(String pkg, String subScene) {
        recordEvent(StatisticsName.ACTION_SHOW_CREATE_SHORT_CUT_DIALOG, target(pkg, PropertyName.PROPERTY_NAME_SCENE, subScene));
    }

    public void recordShortcutPromptAccept(String pkg, String subScene) {
        recordEvent(StatisticsName.ACTION_CREATE_SHORT_CUT_ACCEPT, target(pkg, PropertyName.PROPERTY_NAME_SCENE, subScene));
    }

    public void recordShortcutPromptReject(String pkg, boolean checked, String subScene) {
        HashMap<String, String> properties = target(pkg, PropertyName.PROPERTY_NAME_SCENE, subScene);
        // The checkbox state is sent as the text true or false.
        properties.put(PropertyName.PROPERTY_NAME_USER_CHECK, String.valueOf(checked));
        recordEvent(StatisticsName.ACTION_CREATE_SHORT_CUT_CANCEL, properties);
    }

    public void recordCreateShortCut(String pkg, Source source, String previousPkg, String type) {
        // The scene comes from the source's extra map under the key scene; when that key is
        // absent, the property holds null.
        HashMap<String, String> properties = target(pkg, PropertyName.PROPERTY_NAME_SCENE, source.getExtra().get("scene"));
        properties.put(PropertyName.PROPERTY_NAME_SOURCE, previousPkg);
        properties.put(PropertyName.PROPERTY_NAME_TYPE, type);
        // Example: type game records ACTION_CREATE_GAME_SHORT_CUT, and any other type, null
        // included, records ACTION_CREATE_SHORT_CUT; calling equals on the literal keeps a null
        // type from throwing.
        recordEvent("game".equals(type) ? StatisticsName.ACTION_CREATE_GAME_SHORT_CUT : StatisticsName.ACTION_CREATE_SHORT_CUT, properties);
    }

    public void recordAppCenterMenuShowed(String pkg, int position) {
        // The position is sent as decimal text, so 3 becomes "3".
        recordEvent(StatisticsName.ACTION_SHOW_APPCENTER, target(pkg, PropertyName.PROPERTY_NAME_POSITION, String.valueOf(position)));
    }

    public void recordAppCenterMenuClicked(String pkg, int position) {
        recordEvent(StatisticsName.ACTION_CLICK_APPCENTER, target(pkg, PropertyName.PROPERTY_NAME_POSITION, String.valueOf(position)));
    }

    public void recordSystemMenuShowed(String pkg) {
        recordEvent(StatisticsName.ACTION_SHOW_APPMENU, target(pkg));
    }

    public void recordSystemMenuClicked(String pkg) {
        recordEvent(StatisticsName.ACTION_CLICK_APPMENU, target(pkg));
    }

    public void recordSystemMenuItemClicked(String pkg, int index, String name) {
        // The index and the name both go with the target, giving three properties in all.
        HashMap<String, String> properties = target(pkg, PropertyName.PROPERTY_NAME_MENU_INDEX, String.valueOf(index));
        properties.put(PropertyName.PROPERTY_NAME_MENU_NAME, name);
        recordEvent(StatisticsName.ACTION_CLICK_APPMENU_ITEM, properties);
    }

    public void recordRPKAddFavourite(String pkg, String source) {
        recordEvent(StatisticsName.ACTION_RPK_COLLECTION_ADD, target(pkg, PropertyName.PROPERTY_NAME_FAVOURITE_ADD_SOURCE, source));
    }

    public void recordRPKDeleteFavourite(String pkg, String source) {
        recordEvent(StatisticsName.ACTION_RPK_COLLECTION_DELETE, target(pkg, PropertyName.PROPERTY_NAME_FAVOURITE_DELETE_SOURCE, source));
    }
}
