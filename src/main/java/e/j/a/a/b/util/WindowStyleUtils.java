package e.j.a.a.b.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;

/**
 * The window style of the platform's own screens.
 */
public class WindowStyleUtils {

    /** light: a white status bar with dark icons (from Android 6 on); otherwise the theme's. */
    public static void applyWindowStyle(Activity activity, boolean light) {
        if (light && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            activity.getWindow().setStatusBarColor(Color.WHITE);
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
