package stats.offline.emitter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;

import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stats.emitter.BaseEmitter;
import stats.sdk.lib.core.internal.plugin.util.DeviceIdProvider;

/**
 * Stand-in for the stats SDK's offline emitter (the SDK core can't be had): the buffer in front of
 * an emitter. Each payload gets the next row id and is kept in the EventStore and, under its row
 * id, in shared preferences (AddPayloadTask). While there is a network, the buffered rows are
 * handed on to the target emitter and dropped from the buffer (RealEventListener); without one
 * they stay, across restarts, until an add, start or flush finds a network. Its tasks run on one thread.
 */
public class OfflineEmitter extends BaseEmitter {
    final Handler handler;
    private final BaseEmitter target;
    private final String storeKey;
    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;
    private final RealEventListener listener = new RealEventListener(this);
    private long rowId;
    private boolean rowIdLoaded;

    public OfflineEmitter(Context context, String appId, BaseEmitter target) {
        super(context, appId);
        this.target = target;
        storeKey = "offline_" + appId;
        preferences = this.context.getSharedPreferences("V3OfflineEmitter_" + appId, Context.MODE_PRIVATE);
        editor = preferences.edit();
        HandlerThread thread = new HandlerThread("V3OfflineEmitter");
        thread.start();
        handler = new Handler(thread.getLooper());
        handler.post(new RowIdLoader(this));
    }

    /** Hands every buffered row, oldest first, to the target, if there is a network. */
    private void handOver() {
        if (!DeviceIdProvider.hasNetwork(context)) {
            return;
        }
        Map<String, ?> rows = preferences.getAll();
        List<Long> rowIds = new ArrayList<>();
        for (String key : rows.keySet()) {
            rowIds.add(Long.valueOf(key));
        }
        if (rowIds.isEmpty()) {
            return;
        }
        Collections.sort(rowIds);
        for (Long id : rowIds) {
            TrackerPayload payload = TrackerPayload.parse(String.valueOf(rows.get(String.valueOf(id))));
            if (payload != null) {
                target.addPayload(payload);
            }
        }
        if (rowIds.size() == 1) {
            listener.onRealInsertEvent(rowIds.get(0));
        } else {
            listener.onRealBulkInsertEvents(rowIds);
        }
        EventStore.getInstance(context).removeUpTo(storeKey, rowIds.get(rowIds.size() - 1));
    }

    @Override
    public String getEndpoint() {
        return target.getEndpoint();
    }

    @Override
    public void initEmitter() {
        handler.post(new SyncTask(this));
    }

    @Override
    public void addPayload(TrackerPayload payload) {
        handler.post(new AddPayloadTask(this, payload));
    }

    @Override
    public void addRealtimePayload(TrackerPayload payload) {
        addPayload(payload);
    }

    @Override
    public void addNearTimePayload(TrackerPayload payload) {
        addPayload(payload);
    }

    @Override
    public void flushPayloads() {
        handler.post(() -> {
            handOver();
            target.flushPayloads();
        });
    }

    @Override
    public void updateConfig(boolean enabled, boolean rt_enabled, boolean nt_enabled, boolean log, long rtWaitTime, int rtCount, long ntWaitTime, int ntCount) {
        super.updateConfig(enabled, rt_enabled, nt_enabled, log, rtWaitTime, rtCount, ntWaitTime, ntCount);
        target.updateConfig(enabled, rt_enabled, nt_enabled, log, rtWaitTime, rtCount, ntWaitTime, ntCount);
        handler.post(new UpdateTask(this));
    }

    @Override
    public void setEnabled(boolean enabled) {
        target.setEnabled(enabled);
    }

    public static boolean isRowIdLoaded(OfflineEmitter emitter) {
        return emitter.rowIdLoaded;
    }

    public static void setRowId(OfflineEmitter emitter, long rowId) {
        emitter.rowId = rowId;
        emitter.rowIdLoaded = true;
    }

    public static long getRowId(OfflineEmitter emitter) {
        return emitter.rowId;
    }

    public static void advanceRowId(OfflineEmitter emitter) {
        emitter.rowId++;
    }

    public static String getStoreKey(OfflineEmitter emitter) {
        return emitter.storeKey;
    }

    public static Context getAddContext(OfflineEmitter emitter) {
        return emitter.context;
    }

    public static Context getInsertContext(OfflineEmitter emitter) {
        return emitter.context;
    }

    public static Context getSyncContext(OfflineEmitter emitter) {
        return emitter.context;
    }

    public static Context getUpdateContext(OfflineEmitter emitter) {
        return emitter.context;
    }

    /** The row id that the store query falls back on when the store holds none: the current one. */
    public static long getAddParam(OfflineEmitter emitter) {
        return emitter.rowId;
    }

    public static long getSyncParam(OfflineEmitter emitter) {
        return emitter.rowId;
    }

    public static long getUpdateParam(OfflineEmitter emitter) {
        return emitter.rowId;
    }

    public static SharedPreferences getPreferences(OfflineEmitter emitter) {
        return emitter.preferences;
    }

    public static SharedPreferences.Editor getEditor(OfflineEmitter emitter) {
        return emitter.editor;
    }

    /** After the start's sync, rows left from before go on if there is a network. */
    public static void finishSync(OfflineEmitter emitter) {
        emitter.handOver();
    }

    public static void onPayloadAdded(OfflineEmitter emitter) {
        emitter.handOver();
    }

    /**
     * Told when buffered rows went in for real; drops them from the buffer before the next task
     * can hand them on again.
     */
    public static class RealEventListener {
        public final OfflineEmitter emitter;

        RealEventListener(OfflineEmitter emitter) {
            this.emitter = emitter;
        }

        public void onRealInsertEvent(long rowId) {
            emitter.handler.postAtFrontOfQueue(new RemoveRowTask(this, rowId));
        }

        public void onRealBulkInsertEvents(List<Long> rowIds) {
            emitter.handler.postAtFrontOfQueue(new RemoveBulkTask(this, rowIds));
        }
    }
}
