package e.j.a.a.b.provider;

import android.net.Uri;

/** The games played, in MzQuickAppContentProvider's history table. */
public class HistoryProvider {
    public static final Uri historyUri = Uri.parse("content://com.dalrivo.moc.directservice.internal/history");
}
