package e.j.a.a.b.provider;

import android.net.Uri;

/** The favourite games, in MzQuickAppContentProvider's favourite table. */
public class FavouriteProvider {
    public static final Uri favouriteUri = Uri.parse("content://com.dalrivo.moc.directservice.internal/favourite");
}
