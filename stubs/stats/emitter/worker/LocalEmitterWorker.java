package stats.emitter.worker;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.meizu.statsapp.v3.lib.plugin.emitter.EmitterConfig;
import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import stats.emitter.BaseEmitter;
import stats.net.EndpointProvider;
import stats.offline.emitter.EventStore;
import stats.sdk.lib.core.internal.plugin.emitter.EventRecord;

/**
 * Stand-in for the stats SDK's local emitter worker (the SDK core can't be had): the emitter that
 * stores each event in the EventStore and sends it to the stats server in one of three ways:
 * normal (in batches, NormalSendHandler), realtime (one request each) and near-time (gathered over
 * the config's cache window, NearTimeSendHandler). The tasks of this package do the steps; this
 * class holds their state and sends. Tasks, handlers and sends all run on one thread.
 */
public class LocalEmitterWorker extends BaseEmitter {
    private final EventStore store;
    private final Set<Long> pendingIds = new LinkedHashSet<>();
    private final Set<Long> realtimeIds = new LinkedHashSet<>();
    private final Handler handler;
    private final Handler cacheHandler;
    private final Handler realtimeHandler;

    public LocalEmitterWorker(Context context, String appId) {
        super(context, appId);
        store = new EventStore(context, appId);
        HandlerThread thread = new HandlerThread("LocalEmitterWorker");
        thread.start();
        handler = new NormalSendHandler(this, thread.getLooper(), this.context);
        cacheHandler = new NearTimeSendHandler(this, thread.getLooper(), this.context);
        realtimeHandler = new Handler(thread.getLooper());
    }

    @Override
    public String getEndpoint() {
        return EndpointProvider.getInstance(context).getEndpoint();
    }

    @Override
    public void initEmitter() {
        realtimeHandler.post(new SendScheduleTask(this));
    }

    @Override
    public void addPayload(TrackerPayload payload) {
        if (config.f()) {
            realtimeHandler.post(new StoreEventTask(this, payload));
        }
    }

    @Override
    public void addRealtimePayload(TrackerPayload payload) {
        if (config.f()) {
            realtimeHandler.post(new RealtimeInsertTask(this, payload));
        }
    }

    @Override
    public void addNearTimePayload(TrackerPayload payload) {
        if (config.f()) {
            realtimeHandler.post(new CacheInsertTask(this, payload));
        }
    }

    @Override
    public void flushPayloads() {
        realtimeHandler.post(new FlushTask(this));
    }

    @Override
    public void updateConfig(boolean enabled, boolean rt_enabled, boolean nt_enabled, boolean log, long rtWaitTime, int rtCount, long ntWaitTime, int ntCount) {
        super.updateConfig(enabled, rt_enabled, nt_enabled, log, rtWaitTime, rtCount, ntWaitTime, ntCount);
        realtimeHandler.post(new ConfigUpdateTask(this, config));
    }

    @Override
    public void setEnabled(boolean enabled) {
        config.setEnabled(enabled);
    }

    void applyConfig(EmitterConfig config) {
        this.config = config;
    }

    EmitterConfig getConfig() {
        return config;
    }

    Context getContext() {
        return context;
    }

    EventStore getStore() {
        return store;
    }

    Set<Long> getPendingIds() {
        return pendingIds;
    }

    Set<Long> getRealtimeIds() {
        return realtimeIds;
    }

    Handler getHandler() {
        return handler;
    }

    Handler getCacheHandler() {
        return cacheHandler;
    }

    Handler getRealtimeHandler() {
        return realtimeHandler;
    }

    /** Whether enough events are stored for each new one to send them all. */
    boolean shouldSendAll() {
        return store.count() >= config.getSendCount();
    }

    void sendNormal(ArrayList<EventRecord> records) {
        if (!records.isEmpty()) {
            sendRecords(records, false, "");
        }
    }

    /** Sends the records to the endpoint plus path; unless keep, the store drops them once the server took them. */
    void sendRecords(List<EventRecord> records, boolean keep, String path) {
        if (EndpointProvider.getInstance(context).post(getEndpoint() + path, records) && !keep) {
            store.remove(records);
        }
    }

    /** This stand-in has one way of sending. */
    void sendRecordsFallback(List<EventRecord> records, boolean keep, String path) {
        sendRecords(records, keep, path);
    }
}
