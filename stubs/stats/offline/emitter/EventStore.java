package stats.offline.emitter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

import java.util.ArrayList;
import java.util.List;

import stats.sdk.lib.core.internal.plugin.emitter.EventRecord;
import stats.sdk.lib.core.internal.plugin.emitter.StoredEvent;

/**
 * Stand-in for the stats SDK's event store (the SDK core can't be had): one SQLite table of
 * payloads, each under the key of the emitter that keeps it. It is also the store of the emitter
 * workers (LocalEmitterWorker, wearable EmitterWorker), which read their rows in two forms
 * (drainCache / getRecords). Reading leaves the rows in place; they leave once the server took them.
 */
public class EventStore {
    private static final String TABLE = "events";
    private static Helper helper;

    private final Context context;
    private final String key;

    /** The store of one emitter's rows. */
    public EventStore(Context context, String key) {
        this.context = context.getApplicationContext();
        this.key = key;
    }

    /** The store as the offline emitter uses it: it names the key in each call. */
    public static EventStore getInstance(Context context) {
        return new EventStore(context, "");
    }

    private SQLiteDatabase db() {
        synchronized (EventStore.class) {
            if (helper == null || helper.context != context) {
                helper = new Helper(context);
            }
            return helper.getWritableDatabase();
        }
    }

    public long insert(TrackerPayload payload) {
        return insert(key, 0, payload);
    }

    public long insert(String storeKey, long rowId, TrackerPayload payload) {
        ContentValues values = new ContentValues();
        values.put("store_key", storeKey);
        values.put("row_id", rowId);
        values.put("payload", payload.toString());
        return db().insert(TABLE, null, values);
    }

    /** The highest row id kept under the key, or the given one when there is none. */
    public long queryRowId(String storeKey, long current) {
        try (Cursor cursor = db().rawQuery("SELECT MAX(row_id) FROM " + TABLE + " WHERE store_key = ?", new String[]{storeKey})) {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : current;
        }
    }

    public void removeUpTo(String storeKey, long rowId) {
        db().delete(TABLE, "store_key = ? AND row_id <= ?", new String[]{storeKey, String.valueOf(rowId)});
    }

    public StoredEvent get(Long id) {
        try (Cursor cursor = db().query(TABLE, new String[]{"payload"}, "_id = ? AND store_key = ?",
                new String[]{String.valueOf(id), key}, null, null, null)) {
            return cursor.moveToFirst() ? new StoredEvent(id, cursor.getString(0)) : null;
        }
    }

    /** Opens the database before a send. */
    public void prepare() {
        db();
    }

    public void refresh() {
        prepare();
    }

    /** The rows not yet sent, oldest first. */
    public ArrayList<EventRecord> drainCache() {
        return new ArrayList<>(getRecords());
    }

    public ArrayList<stats.emitter.EventRecord> getRecords() {
        ArrayList<stats.emitter.EventRecord> records = new ArrayList<>();
        try (Cursor cursor = db().query(TABLE, new String[]{"_id", "payload"}, "store_key = ?",
                new String[]{key}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                TrackerPayload payload = TrackerPayload.parse(cursor.getString(1));
                if (payload != null) {
                    records.add(new stats.emitter.EventRecord("", cursor.getLong(0), payload));
                }
            }
        }
        return records;
    }

    public long count() {
        return DatabaseUtils.queryNumEntries(db(), TABLE, "store_key = ?", new String[]{key});
    }

    /** Drops rows that the server took. */
    public void remove(List<? extends EventRecord> records) {
        for (EventRecord record : records) {
            db().delete(TABLE, "_id = ?", new String[]{String.valueOf(record.getId())});
        }
    }

    private static final class Helper extends SQLiteOpenHelper {
        final Context context;

        Helper(Context context) {
            super(context, "stats_events.db", null, 1);
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, store_key TEXT NOT NULL,"
                    + " row_id INTEGER NOT NULL, payload TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
