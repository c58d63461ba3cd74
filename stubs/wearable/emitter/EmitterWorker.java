package wearable.emitter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.meizu.statsapp.v3.lib.plugin.emitter.EmitterConfig;
import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

import java.util.ArrayList;

import stats.emitter.EventRecord;
import stats.net.EndpointProvider;
import stats.offline.emitter.EventStore;

/**
 * Stand-in for the stats SDK's wearable emitter worker (the SDK core can't be had), the twin of
 * stats.emitter.worker.LocalEmitterWorker for watches: it stores events and sends them in batches
 * (EmitterHandler) only while the battery charges or is nearly full. The tasks of this package do
 * the steps; tasks, handler and sends run on one thread.
 */
public class EmitterWorker {
    /** The battery level, in percent, from which a watch that doesn't charge still sends. */
    private static final int HIGH_POWER_PERCENT = 80;

    private final Context context;
    private EmitterConfig config;
    private final EventStore store;
    private final Handler handler;
    private final Handler tasks;

    public EmitterWorker(Context context, EmitterConfig config) {
        this.context = context.getApplicationContext();
        this.config = config;
        store = new EventStore(context, "wearable");
        HandlerThread thread = new HandlerThread("WearableLocalEmitterWorker");
        thread.start();
        handler = new EmitterHandler(this, thread.getLooper(), this.context);
        tasks = new Handler(thread.getLooper());
    }

    public void init() {
        tasks.post(new CheckTask(this));
    }

    public void addPayload(TrackerPayload payload) {
        tasks.post(new PayloadTask(this, payload));
    }

    public void applyConfig(EmitterConfig config) {
        tasks.post(new ConfigTask(this, config));
    }

    public void flush() {
        tasks.post(new MessageTask(this));
    }

    public void setEnabled(boolean enabled) {
        config.setEnabled(enabled);
    }

    public static EmitterConfig getConfig(EmitterWorker worker) {
        return worker.config;
    }

    public static void setConfig(EmitterWorker worker, EmitterConfig config) {
        worker.config = config;
    }

    public static Handler getHandler(EmitterWorker worker) {
        return worker.handler;
    }

    public static EventStore getEventStore(EmitterWorker worker) {
        return worker.store;
    }

    private Intent battery() {
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public static boolean isCharging(EmitterWorker worker) {
        Intent battery = worker.battery();
        int status = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static boolean isHighPower(EmitterWorker worker) {
        Intent battery = worker.battery();
        int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return level >= 0 && scale > 0 && level * 100 >= HIGH_POWER_PERCENT * scale;
    }

    /** Whether enough events are stored for each new one to send them all. */
    public static boolean shouldSend(EmitterWorker worker) {
        return worker.store.count() >= worker.config.getSendCount();
    }

    /** Sends the records as one batch; the store drops them once the server took them. */
    public static void sendRecords(EmitterWorker worker, ArrayList<EventRecord> records) {
        EndpointProvider endpoint = EndpointProvider.getInstance(worker.context);
        if (!records.isEmpty() && endpoint.post(endpoint.getEndpoint(), records)) {
            worker.store.remove(records);
        }
    }
}
