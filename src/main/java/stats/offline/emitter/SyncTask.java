/*
 * Overwrites the emitter's row id with EventStore's result for the store key and sync parameter,
 * then calls finishSync.
 */
package stats.offline.emitter;

public class SyncTask implements Runnable {
    public final OfflineEmitter emitter;

    public SyncTask(OfflineEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void run() {
        OfflineEmitter.setRowId(this.emitter, EventStore.getInstance(OfflineEmitter.getSyncContext(this.emitter)).queryRowId(OfflineEmitter.getStoreKey(this.emitter), OfflineEmitter.getSyncParam(this.emitter)));
        OfflineEmitter.finishSync(this.emitter);
    }
}
