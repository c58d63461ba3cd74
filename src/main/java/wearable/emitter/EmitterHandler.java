/*
 * Handler that turns message codes from the other emitter tasks into uploads of the worker's
 * stored event records. Every message refreshes the store and passes three gates (setup finished,
 * network up, charging or high power) before a code-specific send, then re-arms the periodic
 * message 5.
 */
package wearable.emitter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import stats.emitter.EventRecord;
import stats.util.DeviceEnv;
import stats.util.DeviceIdProvider;
import stats.log.Logger;

public class EmitterHandler extends Handler {
    public final EmitterWorker emitter;
    public final Context context;

    public EmitterHandler(EmitterWorker emitter,Looper looper,Context context) {
        super(looper);
        this.emitter = emitter;
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        EmitterWorker.getEventStore(emitter).refresh();
        // These early returns also skip the message-5 re-arm at the end, so a gated message posts
        // no new 5.
        if (!DeviceEnv.isSetupWizardFinished(this.context)) {
            Logger.log("WearableLocalEmitterWorker", "EmitterWorker NORMASEND --> 还未完成开机向导");
            return;
        }
        if (!DeviceIdProvider.isNetworkAvailable(this.context)) {
            Logger.log("WearableLocalEmitterWorker", "EmitterWorker NORMASEND no network");
            return;
        }
        // Sending needs only one of charging or high power; it stops only when both are false.
        if(!EmitterWorker.isCharging(emitter) && !EmitterWorker.isHighPower(emitter)) {
            Logger.log("WearableLocalEmitterWorker", "EmitterWorker isCharge & isHighPower 都不满足");
            return;
        }
        if(msg.what == 1) {
            // Periodic check: only send once enough records are queued
            ArrayList<EventRecord> records = EmitterWorker.getEventStore(emitter).getRecords();
            // Code 1 sends only at six or more records, e.g. five queued records wait for a later
            // message.
            if(records.size() >= 6){
                EmitterWorker.sendRecords(emitter,records);
                Logger.log("WearableLocalEmitterWorker", "EmitterWorker NORMASEND_" + msg.what);
            }
        }else if(msg.what == 2){
            // Code 2, posted after each insert, leaves the decision to EmitterWorker.shouldSend.
            if(EmitterWorker.shouldSend(emitter)){
                ArrayList<EventRecord> records = EmitterWorker.getEventStore(emitter).getRecords();
                EmitterWorker.sendRecords(emitter,records);
                Logger.log("WearableLocalEmitterWorker", "EmitterWorker NORMASEND_" + msg.what);
            }
        }else if(msg.what == 3 || msg.what == 4 || msg.what == 7 || msg.what == 5 || msg.what == 6){
            ArrayList<EventRecord> records = EmitterWorker.getEventStore(emitter).getRecords();
            EmitterWorker.sendRecords(emitter,records);
            Logger.log("WearableLocalEmitterWorker", "EmitterWorker NORMASEND_" + msg.what);
        }
        EmitterWorker.getHandler(emitter).removeMessages(5);
        if(EmitterWorker.getConfig(emitter).b() > 0) {
            EmitterWorker.getHandler(emitter).sendEmptyMessageDelayed(5, EmitterWorker.getConfig(emitter).b());
        }
    }
}
