/*
 * Deletes the preferences entries for a batch of row ids, using the decimal-string keys written by
 * AddPayloadTask.
 */
package stats.offline.emitter;

import android.util.Log;

import java.util.List;

public class RemoveBulkTask implements Runnable {
    public final OfflineEmitter.RealEventListener owner;
    public final List<Long> rowIds;

    public RemoveBulkTask(OfflineEmitter.RealEventListener owner, List<Long> rowIds) {
        this.owner = owner;
        this.rowIds = rowIds;
    }

    @Override
    public void run() {
        Log.d("V3OfflineEmitter", "onRealBulkInsertEvents thread:" + Thread.currentThread().getName());
        for (Long rowId : this.rowIds) {
            OfflineEmitter.getEditor(this.owner.emitter).remove(rowId + "");
        }
        // For an empty list no removal was queued, so the commit is skipped.
        if (!this.rowIds.isEmpty()) {
            OfflineEmitter.getEditor(this.owner.emitter).commit();
        }
    }
}
