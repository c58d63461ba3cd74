/*
 * Answers the distribution service's questions about games from the local app records: whether an
 * installed version is new enough, and what the descriptor and preview of an installed game are.
 * It also opens streams over downloaded package files. Installed metadata comes from
 * AppInfoRepository and package files from AppRecord. Lookups that need an installed game go
 * through installedInfo, which turns a missing record into PackageException 103. The reporting
 * methods only write to the log.
 */
package com.dalrivo.moc.directservice.app.features.distribution;

import android.content.Context;
import android.util.Log;

import com.dalrivo.moc.directservice.platform.PreviewInfo;
import com.dalrivo.moc.directservice.runtime.model.AppInfo;
import com.dalrivo.moc.directservice.statistics.Source;

import app.client.main.core.rpk.GameDownloadHelper;
import app.core.archive.PackageException;
import app.distribution.DeletingFileInputStream;
import app.service.DistributionApi;
import app.service.PackageDescriptor;
import app.service.ShortcutRule;
import ext.game.app.core.runtime.cache.AppRecord;
import ext.game.platform.core.runtime.registry.AppInfoRepository;
import lib.quickapp.base.core.runtime.install.InstalledAppManager;
import lib.quickapp.base.core.util.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/** The distribution service's side of the installed games and of downloaded packages. */
public class DistributionProviderImpl implements DistributionApi {
    public static final String TAG = "DistributionProviderImpl";
    private final Context context;

    public DistributionProviderImpl(Context context) {
        this.context = context;
    }

    /** 0 when the installed game is at least the package's version, 4 when it needs the package. */
    @Override
    public int verifyPackage(PackageDescriptor pkg, String entrancePath, String version) {
        AppInfo info = AppInfoRepository.of(pkg.getPackageName()).load().getAppInfo();
        // Example: an installed versionCode of 12 against a package of version 12 gives 0; against
        // version 13, or with no installed record at all, it gives 4.
        return info != null && info.getVersionCode() >= pkg.getVersion() ? 0 : 4;
    }

    /** Reads the downloaded package at entrancePath; the file goes once the stream is closed. */
    @Override
    public InputStream openStream(PackageDescriptor pkg, String entrancePath) throws PackageException {
        File file = new File(entrancePath);
        try {
            return new DeletingFileInputStream(this, file, null, file);
        } catch (FileNotFoundException e) {
            // A missing file surfaces as PackageException code 100, so callers handle it like
            // other package errors, with the FileNotFoundException kept as the cause.
            throw new PackageException(100, "No package for " + pkg, e);
        }
    }

    @Override
    public void deleteFile(File file) {
        FileUtils.delete(file);
    }

    @Override
    public void reportStatus(String status, int errorTag) {
        Log.i(TAG, "status of " + status + ": " + errorTag);
    }

    @Override
    public void reportStatistics(String name, String result, Source category) {
        Log.i(TAG, name + ": " + result + " " + category);
    }

    @Override
    public boolean isInstalled(String name) {
        return InstalledAppManager.getInstance(context).isInstalled(name);
    }

    @Override
    public ShortcutRule getSession(String name) {
        // No shortcut rule is kept on this side, so callers always get null.
        return null;
    }

    @Override
    public PackageDescriptor getPackageInfo(String pkg) throws PackageException {
        AppInfo info = installedInfo(pkg);
        File file = AppRecord.getPackageFile(context, pkg);
        // The descriptor's location is the package file's file: URI and its size is the file's
        // byte length, which File.length reports as 0 when the file does not exist.
        return new PackageDescriptor(pkg, info.getVersionCode(), file.toURI().toString(), file.length());
    }

    @Override
    public PreviewInfo getPreviewInfo(String pkg) throws PackageException {
        AppInfo info = installedInfo(pkg);
        // The icon URI comes from the app record, while every other field comes from the installed
        // AppInfo.
        return new PreviewInfo(pkg, info.getName(), info.getVersionCode(), info.getVersionName(),
                new AppRecord(context, pkg).getIconUri().toString());
    }

    private AppInfo installedInfo(String pkg) throws PackageException {
        AppInfo info = AppInfoRepository.of(pkg).load().getAppInfo();
        // Code 103 marks a game with no installed record, distinct from code 100 for a missing
        // package file.
        if (info == null) {
            throw new PackageException(103, pkg + " is not installed", null);
        }
        return info;
    }

    /** Deletes the installed game and its package. */
    @Override
    public void removePackage(String pkg) {
        deleteFile(AppRecord.getPackageFile(context, pkg));
        GameDownloadHelper.prepare(pkg);
    }
}
