package app.device;

import android.content.Context;

public class DensityUtils {
    /** dp to whole pixels, rounded. */
    public static int toPixels(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
