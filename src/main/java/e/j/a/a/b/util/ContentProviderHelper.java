/*
 * Wraps ContentResolver calls on two providers: the favourite provider holds shortcut records that
 * are queried and batch-deleted by package name, and the history provider holds package records
 * that are inserted and deleted one at a time. Each insert stamps updateTime with the current
 * millisecond time as a string, and failures inside the try blocks are printed rather than thrown.
 */
package e.j.a.a.b.util;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import e.j.a.a.b.provider.FavouriteProvider;
import e.j.a.a.b.provider.HistoryProvider;

/**
 * content provider 辅助类，封装对content provider的使用
 */
public class ContentProviderHelper {
    /**
     * 获取从指定包名结合中查询到有收藏的包名
     */
    public static List<String> queryPackageNames(Context context, List<String> packages) {
        // Null or empty input returns an empty list without touching the resolver.
        List<String> packageNames = new ArrayList<>();
        if (packages == null || packages.size() == 0) {
            return packageNames;
        }
        // package names are bound as arguments, one placeholder each
        String selection = "packageName IN (";
        String[] selectionArgs = new String[packages.size()];
        // For three packages the loop builds "packageName IN (?,?,?)" and binds the names in
        // order, so names are passed as arguments and need no escaping.
        for (int i = 0; i < packages.size(); i++) {
            selection += "?";
            selectionArgs[i] = String.valueOf(packages.get(i));
            if (i != packages.size() - 1) {
                selection += ",";
            } else {
                selection += ")";
            }
        }
        String orderBy = "updateTime DESC";
        Cursor cursor = context.getContentResolver().query(FavouriteProvider.favouriteUri, null, selection, selectionArgs, orderBy);
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // If the provider has no packageName column, getColumnIndex returns -1 and
                    // getString throws; the catch then returns the names read so far.
                    String packageName = cursor.getString(cursor.getColumnIndex("packageName"));
                    packageNames.add(packageName);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The cursor is closed even when reading fails.
                cursor.close();
            }
        }
        return packageNames;
    }

    public static void insertPackageRecord(Context context, String packageName, String type) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("packageName", packageName);
        contentValues.put("updateTime", String.valueOf(System.currentTimeMillis()));
        contentValues.put("type", type);
        insertValues(context, HistoryProvider.historyUri, contentValues);
    }

    public static void deletePackageRecord(Context context, String packageName) {
        // Returns before touching the resolver, so a null context or empty name never reaches the
        // delete.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        try {
            context.getContentResolver().delete(HistoryProvider.historyUri, "packageName=?", new String[] { packageName });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void insertShortcutRecord(Context context, String packageName, String packageType, String title, String url,
            String status) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("packageName", packageName);
        contentValues.put("updateTime", String.valueOf(System.currentTimeMillis()));
        contentValues.put("type", packageType);
        contentValues.put("title", title);
        contentValues.put("iconUrl", url);
        // The status argument is stored in the description column.
        contentValues.put("description", status);
        insertValues(context, FavouriteProvider.favouriteUri, contentValues);
    }

    public static void deleteShortcutRecords(Context context, List<String> packageNames) {
        batchDelete(context, FavouriteProvider.favouriteUri, packageNames);
    }

    public static void insertValues(Context context, Uri uri, ContentValues contentValues) {
        if (contentValues == null) {
            return;
        }
        // Only a null ContentValues is screened above; a null context or a failing insert throws
        // inside this try and is only printed.
        try {
            context.getContentResolver().insert(uri, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void batchDelete(final Context context, final Uri uri, final List<String> packages) {
        if (context == null || packages == null || packages.size() == 0 || uri == null) {
            return;
        }
        try {
            final ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            // Each package becomes its own delete matching packageName, and all are sent in one
            // applyBatch call to the provider named by the uri's authority; a failure is printed
            // and not reported to the caller.
            for (String packageName : packages) {
                operations.add(ContentProviderOperation.newDelete(uri).withSelection("packageName=?", new String[] { packageName }).build());
            }
            context.getContentResolver().applyBatch(uri.getAuthority(), operations);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
