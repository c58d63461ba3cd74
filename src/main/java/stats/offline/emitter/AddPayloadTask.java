/*
 * Records one payload for an OfflineEmitter: it fetches the row id from EventStore when it is not
 * yet loaded, advances it, inserts the payload into EventStore under that id, copies the payload
 * into the emitter's preferences, and then calls onPayloadAdded.
 */
package stats.offline.emitter;

import android.util.Log;

import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

import stats.logging.Logger;

public class AddPayloadTask implements Runnable {
    public final OfflineEmitter emitter;
    public final TrackerPayload payload;

    public AddPayloadTask(OfflineEmitter emitter, TrackerPayload trackerPayload) {
        this.emitter = emitter;
        this.payload = trackerPayload;
    }

    @Override
    public void run() {
        Log.d("V3OfflineEmitter", "add thread:" + Thread.currentThread().getName());
        // The store is queried only while isRowIdLoaded reports false; otherwise the emitter's
        // current row id is reused.
        if (!OfflineEmitter.isRowIdLoaded(this.emitter)) {
            OfflineEmitter.setRowId(this.emitter, EventStore.getInstance(OfflineEmitter.getAddContext(this.emitter)).queryRowId(OfflineEmitter.getStoreKey(this.emitter), OfflineEmitter.getAddParam(this.emitter)));
        }
        // The id is advanced before both writes, so the EventStore row and the preferences entry
        // share one id.
        OfflineEmitter.advanceRowId(this.emitter);
        Logger.log("V3OfflineEmitter", "add rowId:" + OfflineEmitter.getRowId(this.emitter) + ",payload:" + this.payload.toString());
        EventStore.getInstance(OfflineEmitter.getInsertContext(this.emitter)).insert(OfflineEmitter.getStoreKey(this.emitter), OfflineEmitter.getRowId(this.emitter), this.payload);
        StringBuilder builder = new StringBuilder();
        // The preferences key is the row id as a decimal string, so 42 becomes "42".
        // RemoveRowTask, RemoveBulkTask and RowIdLoader all rely on this format.
        OfflineEmitter.getEditor(this.emitter).putString(builder.append(OfflineEmitter.getRowId(this.emitter)).append("").toString(), this.payload.toString()).commit();
        OfflineEmitter.onPayloadAdded(this.emitter);
    }
}
