/*
 * Exposes installed quick-app data to other apps through one ContentProvider. call() returns JSON
 * app info for a list of ids, and it records or checks pending shortcut requests in the shared
 * StringSetHolder set. openFile() serves either an app's icon or a file under this app's external
 * files directory. query, insert, delete and update pass the request to the first ProviderTable
 * whose matchesCode accepts the URI's code; those tables are loaded in onCreate. insert notifies
 * observers every time a table handles it, while delete and update notify only when rows changed.
 */
package com.dalrivo.moc.directservice.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.dalrivo.moc.directservice.common.data.QuickAppBean;
import com.dalrivo.moc.directservice.runtime.model.AppInfo;

import e.j.a.a.b.shortcut.StringSetHolder;
import app.database.DatabaseHelper;
import app.database.ProviderTable;
import ext.game.app.core.runtime.cache.AppRecord;
import lib.quickapp.base.core.runtime.install.InstalledAppManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 查询快应用信息的provider
 */
public class MzQuickAppContentProvider extends ContentProvider {
    public static final Uri authorityUri = Uri.parse("content://com.dalrivo.moc.directservice.internal");
    private static final String authority = "com.dalrivo.moc.directservice.internal";
    public static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        // "history" is mapped to 201, "favourite" to 202. Any other URI matches as NO_MATCH (-1),
        // and that code still goes to each table's matchesCode.
        uriMatcher.addURI(authority, "history", 201);
        uriMatcher.addURI(authority, "favourite", 202);
    }
    /**
     * Filled in onCreate; because each CRUD method stops at the first table that matches, the list
     * order decides which table wins a shared code.
     */
    public List<ProviderTable> providers = new ArrayList<>();

    @Nullable
    @Override
    public Bundle call(String method, @Nullable String arg, @Nullable Bundle extras) {
        // Every requested id ends up as a key in the result; ids that are not installed or are
        // filtered out map to an empty QuickAppBean.
        if ("getQuickAppsInfo".equals(method)) {
            ArrayList<String> pakageNames = extras.getStringArrayList("appList");
            String type = extras.getString("type", "");
            InstalledAppManager instance = InstalledAppManager.getInstance(getContext());
            ArrayMap<String, QuickAppBean> statusMap = new ArrayMap<>();
            // With no "appList" or no manager, the map stays empty and the JSON sent back is an
            // empty object.
            if (pakageNames != null && instance != null) {
                for (String appId : pakageNames) {
                    QuickAppBean quickAppBean = new QuickAppBean();
                    AppInfo appInfo = null;
                    // A record is only read for installed ids, so appInfo stays null, and the bean
                    // stays empty, for everything else.
                    if (instance.isInstalled(appId)) {
                        AppRecord record = instance.getRecord(appId);
                        appInfo = record.getAppInfo();
                    }
                    if (appInfo != null) {
                        // The default empty type hides games: a game id gets an empty bean, and a
                        // non-game id gets package, title and icon URL but no type.
                        if (TextUtils.isEmpty(type)) {
                            if (!"game".equals(appInfo.getType())) {
                                quickAppBean.packageName = appId;
                                quickAppBean.title = appInfo.getName();
                                quickAppBean.iconUrl = authorityUri + "/getQuickAppIcon/" + appId;
                            }
                        } else if ("all".equals(type)) {
                            quickAppBean.packageName = appId;
                            quickAppBean.title = appInfo.getName();
                            quickAppBean.iconUrl = authorityUri + "/getQuickAppIcon/" + appId;
                            quickAppBean.type = "game".equals(appInfo.getType()) ? "game" : "app";
                        }
                    }
                    // A duplicate id in appList just overwrites its earlier entry.
                    statusMap.put(appId, quickAppBean);
                }
            }
            Bundle bundle = new Bundle();
            String json = JSON.toJSONString(statusMap);
            bundle.putString("appInfoList", json);
            return bundle;
        } else if ("addInstallShortCutRequest".equals(method)) {
            String pkg = extras.getString("pkg", "");
            Log.d("QuickAppContentProvider", "addInstallShortCutRequest pkg = " + pkg);
            if (!TextUtils.isEmpty(pkg)) {
                StringSetHolder.getInstance().addKey(pkg);
            }
            return null;
        } else if ("hasShortCutRequest".equals(method)) {
            String pkg = extras.getString("pkg", "");
            boolean isInstalled = false;
            if (!TextUtils.isEmpty(pkg)) {
                isInstalled = StringSetHolder.getInstance().containsKey(pkg);
            }
            Bundle bundle = new Bundle();
            bundle.putBoolean("isInstalled", isInstalled);
            return bundle;
        }
        // Unknown method names fall through to the base ContentProvider.call.
        return super.call(method, arg, extras);
    }

    @Override
    public boolean onCreate() {
        // 初始化Provider
        DatabaseHelper helper = new DatabaseHelper(this);
        // Returns true even if createProviders gives null, since addProviders skips null.
        addProviders(helper.createProviders());
        return true;
    }

    @Nullable
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int code = uriMatcher.match(uri);
        // 交给匹配的表处理请求
        for (ProviderTable provider : providers) {
            if (provider.matchesCode(code)) {
                // Only the first matching table answers; null is returned when none matches.
                return provider.query2(code, uri, projection, selection, selectionArgs, sortOrder);
            }
        }

        return null;
    }

    @Nullable
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Non-content URIs go to the base openFile, which throws FileNotFoundException.
        if (uri == null || !"content".equals(uri.getScheme())) {
            return super.openFile(uri, mode);
        }
        List<String> paths = uri.getPathSegments();
        // 获取应用图标的URI
        if (paths != null) {
            // Handles exactly getQuickAppIcon/<package> and opens the icon read-only whatever mode
            // was asked. A missing record or icon falls through, and the request ends in
            // super.openFile.
            if (paths.size() == 2) {
                if ("getQuickAppIcon".equals(paths.get(0))) {
                    String packageName = paths.get(1);
                    AppRecord record = InstalledAppManager.getInstance(getContext()).getRecord(packageName);
                    if (record != null) {
                        Uri iconUri = record.getIconUri();
                        if (iconUri != null) {
                            return ParcelFileDescriptor.open( new File(iconUri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
                        }
                    }

                }
            }

            // getQuickAppExternalFile/<segments...> is served only to one fixed calling package;
            // other callers reach super.openFile.
            if (paths.size() > 0) {
                if ("getQuickAppExternalFile".equals(paths.get(0))) {
                    String callingPackage = getCallingPackage();
                    if (callingPackage.equals("com.meizu.assistant")) {
                        File baseDir = getContext().getExternalFilesDir(null);
                        File outFile = baseDir;
                        // Segments after the first are joined onto the base, so
                        // getQuickAppExternalFile/logs/a.txt resolves to
                        // <externalFilesDir>/logs/a.txt.
                        for (int i = 1; i < paths.size(); i++) {
                            outFile = appendPaths(outFile, paths.get(i));
                        }
                        // Segments such as ".." that canonicalize outside baseDir are rejected
                        // here, before any file is created.
                        if (!isInsideDir(baseDir, outFile)) {
                            throw new FileNotFoundException("Invalid path: " + uri);
                        }
                        // The file and its parents are pre-created only for missing files in a
                        // write mode; creation errors are logged, not thrown, and the open below
                        // decides the outcome.
                        if (!outFile.exists() && mode != null && mode.contains("w")) {
                            try {
                                File parent = outFile.getParentFile();
                                if (!parent.exists()) {
                                    parent.mkdirs();
                                }
                                outFile.createNewFile();
                            } catch (IOException e) {
                                Log.e("QuickAppContentProvider", "create file error", e);
                            }
                        }
                        return ParcelFileDescriptor.open(outFile, ParcelFileDescriptor.parseMode(mode));
                    }
                }
            }

        }

        return super.openFile(uri, mode);
    }

    @Nullable
    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Nullable
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int code = uriMatcher.match(uri);
        // 交给匹配的表处理请求
        for (ProviderTable provider : providers) {
            if (provider.matchesCode(code)) {
                // Observers are notified even when the table returns a null Uri.
                Uri li = provider.insert(code, uri, values);
                notifyChange2(uri);
                return li;
            }
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int code = uriMatcher.match(uri);
        // 交给匹配的表处理请求
        for (ProviderTable provider : providers) {
            if (provider.matchesCode(code)) {
                // Notifies only when at least one row went away; zero is returned unchanged.
                int deleteCount = provider.delete2(code, uri, selection, selectionArgs);
                if (deleteCount > 0) {
                    notifyChange2(uri);
                }
                return deleteCount;
            }
        }
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int code = uriMatcher.match(uri);
        // 交给匹配的表处理请求
        for (ProviderTable provider : providers) {
            if (provider.matchesCode(code)) {
                int result = provider.update(code, uri, values, selection, selectionArgs);
                if (result > 0) {
                    notifyChange2(uri);
                }
                return result;
            }
        }
        return 0;
    }


    /**
     * Adds tables after the ones already held, so earlier tables keep priority.
     */
    public final void addProviders(List<ProviderTable> tables) {
        if (tables != null) {
            this.providers.addAll(tables);
        }
    }

    /**
     * Null segments are skipped; nothing is normalized here, which is why openFile checks
     * canonical paths afterwards.
     */
    public final File appendPaths(File file, String ... paths) {
        for (String path : paths) {
            if (path != null) {
                file = new File(file, path);
            }
        }
        return file;
    }

    /**
     * A null observer means every observer registered for this URI is told.
     */
    public final void notifyChange2(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }

    /**
     * The added separator stops prefix clashes: with base /x/files, /x/files/a passes but
     * /x/files2 fails. An IOException counts as outside the directory.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.equals(base) || target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

}
