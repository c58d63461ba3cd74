/*
 * Replaces the emitter's row id with EventStore's result for the store key and update parameter.
 * Unlike SyncTask, it makes no further call.
 */
package stats.offline.emitter;

public class UpdateTask implements Runnable {
    public final OfflineEmitter emitter;

    public UpdateTask(OfflineEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void run() {
        OfflineEmitter.setRowId(this.emitter, EventStore.getInstance(OfflineEmitter.getUpdateContext(this.emitter)).queryRowId(OfflineEmitter.getStoreKey(this.emitter), OfflineEmitter.getUpdateParam(this.emitter)));
    }
}
