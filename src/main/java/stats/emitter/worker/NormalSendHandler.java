/*
 * Runs the batched send for messages 1 to 6 on its looper. After preparing the store, it needs
 * setup to be complete and a network, and then drains the cache into sendNormal according to the
 * message code: 1 only for at least six records, 2 only when shouldSendAll allows, and 3 to 6
 * always. It then re-arms message 5 after the configured delay, so the periodic send keeps itself
 * going.
 */
package stats.emitter.worker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import stats.sdk.lib.core.common.log.Logger;
import stats.sdk.lib.core.internal.plugin.emitter.EventRecord;
import stats.sdk.lib.core.internal.plugin.util.DeviceEnv;
import stats.sdk.lib.core.internal.plugin.util.DeviceIdProvider;

class NormalSendHandler extends Handler {

    private final LocalEmitterWorker manager;
    private final Context context;

    NormalSendHandler(LocalEmitterWorker manager, Looper looper, Context context) {
        super(looper);
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        // prepare runs before the setup and network checks, so it happens even when this message
        // sends nothing.
        manager.getStore().prepare();

        boolean isDone = DeviceEnv.isSetupComplete(context);
        if (!isDone) {
            Logger.log("LocalEmitterWorker", "EmitterWorker NORMASEND --> 还未完成开机向导");
            return;
        }

        boolean hasNetwork = DeviceIdProvider.hasNetwork(context);
        if (!hasNetwork) {
            Logger.log("LocalEmitterWorker", "EmitterWorker NORMASEND no network");
            return;
        }

        ArrayList<EventRecord> records;
        if (msg.what == 1) {
            // With five records drained, sendNormal is not called for this message; with six it
            // is.
            records = manager.getStore().drainCache();

            // only send once enough events have been cached
            if (records.size() >= 6) {
                manager.sendNormal(records);
                Logger.log("LocalEmitterWorker", "EmitterWorker NORMASEND_" + msg.what);
            }
        } else if (msg.what == 2) {
            if (manager.shouldSendAll()) {
                records = manager.getStore().drainCache();

                manager.sendNormal(records);
                Logger.log("LocalEmitterWorker", "EmitterWorker NORMASEND_" + msg.what);
            }
        } else if (msg.what == 3 || msg.what == 4 || msg.what == 5 || msg.what == 6) {
            records = manager.getStore().drainCache();

            manager.sendNormal(records);
            Logger.log("LocalEmitterWorker", "EmitterWorker NORMASEND_" + msg.what);
        }

        // The early returns above skip this, so a message that finds no setup or no network does
        // not re-arm the periodic timer.
        manager.getHandler().removeMessages(5);
        if (manager.getConfig().getDelay() > 0) {
            manager.getHandler().sendEmptyMessageDelayed(5, manager.getConfig().getDelay());
        }
    }
}
