/*
 * Stores a payload without keeping its id in the pending or realtime sets, then posts message 2 to
 * the manager's handler at once.
 */
package stats.emitter.worker;

import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

class StoreEventTask implements Runnable {
    private final LocalEmitterWorker manager;

    private final TrackerPayload payload;

    StoreEventTask(LocalEmitterWorker manager, TrackerPayload payload) {
        this.manager = manager;
        this.payload = payload;
    }

    @Override
    public void run() {
        manager.getStore().insert(payload);

        manager.getHandler().sendEmptyMessage(2);
    }
}
