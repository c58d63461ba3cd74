/*
 * Contract for the host operations the distribution code relies on: verifying and opening package
 * content, deleting files, reporting status and statistics, checking installs, and looking up
 * descriptors, preview data and ShortcutRule sessions, plus package removal.
 */
package app.service;

import com.dalrivo.moc.directservice.platform.PreviewInfo;
import com.dalrivo.moc.directservice.statistics.Source;

import app.core.archive.PackageException;

import java.io.File;
import java.io.InputStream;

public interface DistributionApi {
    int verifyPackage(PackageDescriptor pkg, String entrancePath, String version);

    InputStream openStream(PackageDescriptor pkg, String entrancePath) throws PackageException;

    void deleteFile(File file);

    void reportStatus(String status, int errorTag);

    void reportStatistics(String name, String result, Source category);

    boolean isInstalled(String name);

    ShortcutRule getSession(String name);

    PackageDescriptor getPackageInfo(String pkg) throws PackageException;

    PreviewInfo getPreviewInfo(String pkg) throws PackageException;

    void removePackage(String pkg);
}
