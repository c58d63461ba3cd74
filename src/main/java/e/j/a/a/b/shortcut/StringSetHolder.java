/*
 * Keeps one process-wide set of strings that threads can add to and test concurrently; getInstance
 * creates it lazily with double-checked locking, which relies on the volatile field.
 */
package e.j.a.a.b.shortcut;

import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

public final class StringSetHolder {
    public volatile static StringSetHolder instance;
    public Set<String> keys;

    public StringSetHolder() {
        // ConcurrentSkipListSet keeps entries sorted, ignores duplicate adds and rejects null, so
        // a null key throws in both methods below.
        keys = new ConcurrentSkipListSet<>();
    }

    public static StringSetHolder getInstance() {
        if (instance == null) {
            synchronized (StringSetHolder.class) {
                if (instance == null) {
                    instance = new StringSetHolder();
                }
            }
        }
        return instance;
    }

    public boolean containsKey(String key) {
        if (keys != null) {
            return keys.contains(key);
        }
        return false;
    }

    public void addKey(String key) {
        if (keys != null) {
            keys.add(key);
        }
    }
}
