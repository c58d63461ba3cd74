/*
 * File input stream that reads one file and, on close, may delete a second file passed as
 * requestFile. The first delete depends only on a non-empty tag. After the stream closes, a second
 * delete runs when persist.sys.at.open is 0 and the file sits directly in the external cache
 * directory.
 */
package app.distribution;

import android.text.TextUtils;

import com.dalrivo.moc.directservice.app.features.distribution.DistributionProviderImpl;

import app.launcher.util.FileUtils2;
import app.launcher.util.LogUtils;
import app.system.SystemProperties;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class DeletingFileInputStream extends FileInputStream {

  public final DistributionProviderImpl provider;
  public final String tag;
  public final File fileToDelete;

  public DeletingFileInputStream(DistributionProviderImpl provider, File fileToDelete,
      String tag, File requestFile) throws FileNotFoundException {
    super(fileToDelete);
    this.provider = provider;
    this.tag = tag;
    // The field named fileToDelete holds requestFile, not the file being read.
    this.fileToDelete = requestFile;
  }

  @Override
  public void close() throws IOException {
    if (!TextUtils.isEmpty(tag)) {
      fileToDelete.delete();
    }
    super.close();

    int AT_STATUS = SystemProperties.getInt("persist.sys.at.open", 0);
    LogUtils.logDebug("DistributionProviderImpl", "AT_STATUS: " + AT_STATUS);

    String externalCachePath = FileUtils2.getExternalCacheDirPath();

    if (AT_STATUS == 0 && fileToDelete.getParent().equals(externalCachePath)) {
      fileToDelete.delete();
    } else {
      LogUtils.logDebug("DistributionProviderImpl", "AT is running, skip file delete");
    }
  }
}
