/*
 * Process-wide singleton, created lazily by the holder idiom, that keeps a popup flag and per-key
 * counts; getCount treats an unknown key as 0.
 */
package app.shortcut2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 全局记录一些状态
 */
public class ShortcutState {
    /**
     * 记录是否弹窗
     */
    public boolean enabled;

    public Map<String, Integer> counts = new ConcurrentHashMap<>();

    private ShortcutState() {

    }

    private static class InstanceHolder {
        private static final ShortcutState INSTANCE = new ShortcutState();
    }

    public static ShortcutState getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getCount(String key) {
        Integer count = counts.get(key);
        return count != null ? count : 0;
    }
}
