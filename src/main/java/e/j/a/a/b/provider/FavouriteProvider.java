package e.j.a.a.b.provider;

import android.net.Uri;

import com.dalrivo.moc.directservice.provider.MzQuickAppContentProvider;

/** The favourite games, in MzQuickAppContentProvider's favourite table. */
public class FavouriteProvider {
    public static final Uri favouriteUri = Uri.withAppendedPath(MzQuickAppContentProvider.authorityUri, "favourite");
}
