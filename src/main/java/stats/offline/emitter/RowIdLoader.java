/*
 * On start-up it clears the emitter's preferences if they hold 500 or more entries, then raises
 * the emitter's row id to the largest key found.
 */
package stats.offline.emitter;

import android.util.Log;

import java.util.Map;

import stats.logging.Logger;

public class RowIdLoader implements Runnable {
    public final OfflineEmitter emitter;

    public RowIdLoader(OfflineEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void run() {
        // At exactly 500 entries the clear also runs, so the loop below sees an empty map and
        // leaves the row id unchanged.
        if (OfflineEmitter.getPreferences(this.emitter).getAll().size() >= 500) {
            Logger.log("V3OfflineEmitter", "Sp data more than 500, into the clear.");
            OfflineEmitter.getEditor(this.emitter).clear().commit();
        }
        Log.d("V3OfflineEmitter", "init thread:" + Thread.currentThread().getName());
        // Restore the highest row id kept in the preferences
        for (Map.Entry<String, ?> entry : OfflineEmitter.getPreferences(this.emitter).getAll().entrySet()) {
            // Each key is parsed as an int and then widened, so every key must be a decimal string
            // within int range.
            long rowId = (long) Integer.parseInt(entry.getKey());
            if (OfflineEmitter.getRowId(this.emitter) < rowId) {
                OfflineEmitter.setRowId(this.emitter, rowId);
            }
        }
    }
}
