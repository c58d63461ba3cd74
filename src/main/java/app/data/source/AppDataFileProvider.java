/*
 * Locates, sizes and deletes the data a package owns in this app's storage: one entry named after
 * the package under each of the cache, files, database, pref and external files directories. Each
 * locator passes its File through ensureReadable, so unreadable entries become null.
 * listCandidateFiles gathers all five, clearData deletes the non-null ones, and getDataSize adds
 * up their sizes.
 */
package app.data.source;

import android.content.Context;

import lib.quickapp.base.core.util.FileUtils;
import app.platform.provider.FileLocator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AppDataFileProvider implements FileLocator {

  @Override
  public File getPrefFile(Context context, String packageName) {
    // getDir creates the private app_pref directory when it is missing; the package's entry inside
    // it is not created.
    File file = new File(context.getDir("pref", Context.MODE_PRIVATE), packageName);
    return ensureReadable(file);
  }

  @Override
  public void clearData(Context context, String packageName) {
    List<File> targetFiles = listCandidateFiles(context, packageName);
    for (File target : targetFiles) {
      if (target != null) {
        FileUtils.delete(target);
      }
    }
  }

  @Override
  public long getDataSize(Context context, String packageName) {
    long usedSize = 0;
    List<File> targetFiles = listCandidateFiles(context, packageName);
    for (File target : targetFiles) {
      usedSize += FileUtils.getSize(target);
    }

    return usedSize;
  }

  public File getCacheFile(Context context, String packageName) {
    File file = new File(context.getCacheDir(), packageName);
    return ensureReadable(file);
  }

  public File getDatabaseFile(Context context, String packageName) {
    File file = new File(context.getDir("database", Context.MODE_PRIVATE), packageName);
    return ensureReadable(file);
  }

  /**
   * Only a null external entry is left out; the four other entries are added even when
   * ensureReadable returned null.
   */
  public List<File> listCandidateFiles(Context context, String packageName) {
    List<File> files = new ArrayList<>();
    files.add(getCacheFile(context, packageName));
    files.add(getFilesFile(context, packageName));
    files.add(getDatabaseFile(context, packageName));
    files.add(getPrefFile(context, packageName));
    File extra = getExternalFilesFile(context, packageName);
    if (extra != null) {
      files.add(extra);
    }
    return files;
  }

  public File getFilesFile(Context context, String packageName) {
    File file = new File(context.getFilesDir(), packageName);
    return ensureReadable(file);
  }

  public File getExternalFilesFile(Context context, String packageName) {
    File file = new File(context.getExternalFilesDir(null), packageName);
    return ensureReadable(file);
  }

  /**
   * Null means FileUtils.canRead reported the file unreadable, which callers treat as no data.
   */
  public File ensureReadable(File file) {
    if (!FileUtils.canRead(file)) {
      return null;
    }

    return file;
  }
}
