/*
 * Serves the "history" table for a content provider. It creates the schema, claims route code 201,
 * and sends query, insert, update and delete straight to the SQLite database from the shared
 * DatabaseHelper. A delete that filters by package also removes that package's runtime record
 * before the rows go.
 */
package app.database;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import app.quick.runtime.core.platform.apps.DatabaseUtils;

public class HistoryTable implements ProviderTable {
    public DatabaseHelper helper;

    public HistoryTable(DatabaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        // packageName is the primary key, so each package has at most one history row; _id is a
        // plain column, not the rowid alias.
        db.execSQL("CREATE TABLE history(_id INTEGER,packageName TEXT NOT NULL PRIMARY KEY,type TEXT,updateTime INTEGER);");
    }

    @Override
    public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public boolean matchesCode(int code) {
        return code == 201;
    }

    @Override
    public Cursor query2(int code, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase database = helper.getReadableDatabase();
        return database.query("history", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(int code, Uri uri, ContentValues values) {
        SQLiteDatabase database = helper.getWritableDatabase();
        // CONFLICT_REPLACE makes a second insert for the same packageName replace the old row, so
        // inserts act as upserts. The returned Uri carries the new rowid, or -1 on failure.
        return ContentUris.withAppendedId(uri, database.insertWithOnConflict("history", null, values, SQLiteDatabase.CONFLICT_REPLACE));
    }

    @Override
    public int update(int code, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SQLiteDatabase database = helper.getWritableDatabase();
        return database.updateWithOnConflict("history", values, selection, selectionArgs, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public int delete2(int code, Uri uri, String selection, String[] selectionArgs) {
        // The first argument is taken as the package name, and its record removed, only when the
        // where clause mentions "package" and at least one argument is given.
        if (!TextUtils.isEmpty(selection) && selection.contains("package")) {
            if (selectionArgs != null && selectionArgs.length > 0) {
                String pkg = selectionArgs[0];
                DatabaseUtils.removeRecord(helper.getContext(), pkg);
            }
        }

        SQLiteDatabase database = helper.getWritableDatabase();
        return database.delete("history", selection, selectionArgs);
    }

    @Override
    public String getName() {
        return "history";
    }
}
