package app.platform.provider;

import android.content.Context;

import java.io.File;

/** Where a game's own data lies in the app's folders. */
public interface FileLocator {
    File getPrefFile(Context context, String packageName);

    void clearData(Context context, String packageName);

    long getDataSize(Context context, String packageName);
}
