package app.animation;

import com.dalrivo.moc.directservice.R;

/**
 * Theme resource IDs, as the app's R gives them.
 */
public final class ThemeIds {
    public static final int LoadingDialogTheme = R.style.LoadingDialogTheme;
}
