/*
 * Sends pending cached events to the "/realtime" path when message 1 arrives on its looper. Each
 * pending id is loaded from the store and converted to a payload, and every convertible one goes
 * into a single batch send call. Ids leave the pending set only after that call returns. Until
 * device setup is complete, messages are consumed and ids stay pending.
 */
package stats.emitter.worker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

import java.util.ArrayList;
import java.util.List;

import stats.sdk.lib.core.SdkConfig;
import stats.sdk.lib.core.common.log.Logger;
import stats.sdk.lib.core.internal.plugin.emitter.EventRecord;
import stats.sdk.lib.core.internal.plugin.emitter.StoredEvent;
import stats.sdk.lib.core.internal.plugin.util.DeviceEnv;

class NearTimeSendHandler extends Handler {
    private final LocalEmitterWorker manager;
    private final Context context;

    NearTimeSendHandler(LocalEmitterWorker manager, Looper looper, Context context) {
        super(looper);
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        boolean isDone = DeviceEnv.isSetupComplete(context);
        if (!isDone) {
            Logger.log("LocalEmitterWorker", "EmitterWorker NEARTIME SEND --> 还未完成开机向导");
            return;
        }

        if (msg.what == 1) {
            List<EventRecord> records = new ArrayList<>();
            List<Long> sendedIds = new ArrayList<>();
            // Ids whose event is gone are added to sendedIds and dropped. Ids whose payload
            // converts to null are not added to sendedIds, so they stay pending for the next round.
            for (Long id : manager.getPendingIds()) {
                StoredEvent event = manager.getStore().get(id);
                if (event == null) {
                    sendedIds.add(id);
                    continue;
                }
                TrackerPayload tempPayload = StoredEvent.toPayload(event);
                if (tempPayload != null) {
                    records.add(new EventRecord("", id, tempPayload));
                    sendedIds.add(id);
                }
            }

            // SdkConfig.useRealtime picks the send method; either way it gets the records, false
            // and the same path, even when the list is empty.
            if (SdkConfig.useRealtime) {
                manager.sendRecords(records, false, "/realtime");
            } else {
                manager.sendRecordsFallback(records, false, "/realtime");
            }
            // Removing after the loop avoids changing the pending collection while iterating it;
            // with ids 7, 8 and 9, where 8 is missing and 9 converts to null, only 9 stays
            // pending.
            manager.getPendingIds().removeAll(sendedIds);

            Logger.log("LocalEmitterWorker", "EmitterWorker NEARTIME SEND");
        }
    }
}
