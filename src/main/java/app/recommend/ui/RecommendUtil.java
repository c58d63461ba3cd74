/*
 * Decides whether the recommendation dialog may appear and keeps its show history as
 * comma-separated millisecond timestamps in storage. shouldShow checks that history against a
 * per-day cap, and addRecord appends the current time and trims the list to the cap.
 */
package app.recommend.ui;

import android.content.Context;
import android.text.TextUtils;

import ext.game.app.core.runtime.registry.ComponentRegistry;
import app.recommend.chain.SourceChannelUtil;
import e.j.a.a.b.shortcut.ShortcutSupport;
import e.j.a.a.b.storage.StorageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RecommendUtil {

    public static boolean isInWhiteList() {
        String sourceChannel = SourceChannelUtil.getSourceChannel();
        ShortcutSupport shortcutSupport = (ShortcutSupport) ComponentRegistry.getInstance().get("shorucut");
        if(TextUtils.isEmpty(sourceChannel)
                || shortcutSupport == null
        ) {
            return false;
        }

        // Recent ids are compared only with the part before the first underscore, while pinned ids
        // must equal the whole channel. For example, channel "abc_x" matches recent id "abc" but
        // only pinned id "abc_x".
        String parts[] = sourceChannel.split("_");



        List<String> recentIds = shortcutSupport.getRecentIds();
        if(recentIds != null) {
            for (String id : recentIds) {
                if(parts[0].trim().equals(id.trim())) {
                    return true;
                }
            }
        }

        List<String> pinned = shortcutSupport.getPinnedIds();
        if(pinned != null) {
            for (String id : pinned) {
                if (sourceChannel.trim().equals(id.trim())) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean shouldShow(Context activity, int maxRecord) {
        List<String> currentRecords = getRecords(activity);

        // With a cap of 3 and records [t1,t2,t3,t4], index size minus cap picks t2, the oldest of
        // the last three shows. If t2 is within one day, three shows already happened in that
        // window and showing is refused. A cap of 0 or less never blocks.
        if (maxRecord > 0 && currentRecords.size() >= maxRecord) {
            String lastRecord = currentRecords.get(currentRecords.size() - maxRecord);
            long lastTimeStamp = Long.valueOf(lastRecord);
            long now = System.currentTimeMillis();
            long diff = now - lastTimeStamp;
            if (diff <= TimeUnit.DAYS.toMillis(1)) {
                return false;
            }
        }
        return true;
    }

    public static List<String> getRecords(Context activity) {
        String recommendShowRecord = StorageUtil.getRecommendShowRecord(activity);

        if (recommendShowRecord == null) {
            recommendShowRecord = "";
        }
        // An empty stored string gives an empty list, so with no history shouldShow always passes.
        String[] split = TextUtils.split(recommendShowRecord, ",");
        ArrayList<String> currentRecords = new ArrayList<>(Arrays.asList(split));
        return currentRecords;
    }


    public static void addRecord(Context activity, int maxRecord) {
        List<String> currentRecords = getRecords(activity);
        long now = System.currentTimeMillis();
        currentRecords.add(String.valueOf(now));
        // Drops the oldest entries until at most maxRecord remain; a cap of 0 or less empties the
        // list.
        while (currentRecords.size() > maxRecord) {
            currentRecords.remove(0);
        }

        StorageUtil.setRecommendShowRecord(activity, TextUtils.join(",", currentRecords));
    }

}
