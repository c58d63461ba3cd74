/*
 * Provider table for favourite games: it creates the favourite table keyed by packageName, claims
 * URI match code 202, and maps query, insert, update and delete straight onto that table through
 * the helper's databases. The uri is ignored except by insert, which appends the new row id to it.
 */
package app.database;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * The favourite games (FavouriteProvider.favouriteUri), one row per package with the columns of
 * QuickAppBean.
 */
public class FavouriteTable implements ProviderTable {
    public BaseDatabaseHelper helper;

    public FavouriteTable(BaseDatabaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void createTable(SQLiteDatabase db) {
        // packageName is the primary key, so there is one row per package; _id is a plain integer
        // column, not an autoincrement key.
        db.execSQL("CREATE TABLE favourite(_id INTEGER,packageName TEXT NOT NULL PRIMARY KEY,type TEXT,title TEXT,iconUrl TEXT,description TEXT,updateTime INTEGER);");
    }

    /**
     * Upgrades leave the table as created; no version change alters it here.
     */
    @Override
    public void upgradeTable(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public boolean matchesCode(int code) {
        return code == 202;
    }

    @Override
    public Cursor query2(int code, Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Projection, selection and sort order pass through unchanged, with no grouping or having
        // clause.
        return helper.getReadableDatabase().query("favourite", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(int code, Uri uri, ContentValues values) {
        // A package added again replaces its row.
        return ContentUris.withAppendedId(uri, helper.getWritableDatabase().insertWithOnConflict("favourite", null, values, SQLiteDatabase.CONFLICT_REPLACE));
    }

    @Override
    public int update(int code, Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update("favourite", values, selection, selectionArgs);
    }

    @Override
    public int delete2(int code, Uri uri, String selection, String[] selectionArgs) {
        // A null selection deletes every row, as SQLiteDatabase.delete does.
        return helper.getWritableDatabase().delete("favourite", selection, selectionArgs);
    }

    @Override
    public String getName() {
        return "favourite";
    }
}
