/*
 * Stores a realtime payload, records its id in the manager's realtime set and, once device setup
 * is complete, posts a RealtimeSendTask to the realtime handler.
 */
package stats.emitter.worker;

import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

import stats.sdk.lib.core.common.log.Logger;
import stats.sdk.lib.core.internal.plugin.util.DeviceEnv;

class RealtimeInsertTask implements Runnable {
    final LocalEmitterWorker manager;

    final TrackerPayload payload;

    RealtimeInsertTask(LocalEmitterWorker manager, TrackerPayload payload) {
        this.manager = manager;
        this.payload = payload;
    }

    @Override
    public void run() {
        long id = manager.getStore().insert(payload);
        manager.getRealtimeIds().add(id);

        Logger.log("LocalEmitterWorker", "insert realtime event id:" + id);

        // Before setup completes the id stays in the realtime set, so the send pass of a later
        // task also picks it up.
        boolean isDone = DeviceEnv.isSetupComplete(manager.getContext());
        if (!isDone) {
            Logger.log("LocalEmitterWorker", "EmitterWorker REALTIME SEND --> 还未完成开机向导");
            return;
        }

        manager.getRealtimeHandler().post(new RealtimeSendTask(this));
    }
}
