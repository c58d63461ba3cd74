/*
 * Removes the preferences entry for a single row id, using its decimal-string key, and commits at
 * once.
 */
package stats.offline.emitter;

import android.util.Log;

public class RemoveRowTask implements Runnable {
    public final OfflineEmitter.RealEventListener owner;
    public final long rowId;

    public RemoveRowTask(OfflineEmitter.RealEventListener owner, long rowId) {
        this.owner = owner;
        this.rowId = rowId;
    }

    @Override
    public void run() {
        Log.d("V3OfflineEmitter", "onRealInsertEvent thread:" + Thread.currentThread().getName());
        OfflineEmitter.getEditor(this.owner.emitter).remove(this.rowId + "").commit();
    }
}
