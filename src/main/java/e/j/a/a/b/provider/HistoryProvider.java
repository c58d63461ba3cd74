package e.j.a.a.b.provider;

import android.net.Uri;

import com.dalrivo.moc.directservice.provider.MzQuickAppContentProvider;

/** The games played, in MzQuickAppContentProvider's history table. */
public class HistoryProvider {
    public static final Uri historyUri = Uri.withAppendedPath(MzQuickAppContentProvider.authorityUri, "history");
}
