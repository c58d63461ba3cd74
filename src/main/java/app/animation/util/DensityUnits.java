package app.animation.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Converts sp and dp sizes to pixels for the display of a context.
 */
public final class DensityUnits {

    public static float spToPx(float sp, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static float dipToPx(float dip, Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
    }
}
