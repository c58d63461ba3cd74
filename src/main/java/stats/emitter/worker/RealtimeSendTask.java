/*
 * Works through the manager's realtime id set, sending each stored event as its own one-record
 * request to "/realtime" and removing its id after the send call.
 */
package stats.emitter.worker;

import java.util.ArrayList;
import java.util.List;

import stats.sdk.lib.core.SdkConfig;
import stats.sdk.lib.core.common.log.Logger;
import stats.sdk.lib.core.internal.plugin.emitter.EventRecord;
import stats.sdk.lib.core.internal.plugin.emitter.StoredEvent;

class RealtimeSendTask implements Runnable {
    private final RealtimeInsertTask task;

    RealtimeSendTask(RealtimeInsertTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Each id goes out in its own request. Ids whose stored event is gone are dropped.
        for (Long id : new ArrayList<>(task.manager.getRealtimeIds())) {
            List<EventRecord> list = new ArrayList<>();
            StoredEvent event = task.manager.getStore().get(id);
            if (event == null) {
                task.manager.getRealtimeIds().remove(id);
                continue;
            }
            list.add(new EventRecord("", event.getId(), StoredEvent.toPayload(event)));

            Logger.log("LocalEmitterWorker", "realtime send");

            // SdkConfig.useRealtime chooses between the two send methods, both called with false
            // and the same path.
            if (SdkConfig.useRealtime) {
                task.manager.sendRecords(list, false, "/realtime");
            } else {
                task.manager.sendRecordsFallback(list, false, "/realtime");
            }

            task.manager.getRealtimeIds().remove(id);
        }
    }
}
