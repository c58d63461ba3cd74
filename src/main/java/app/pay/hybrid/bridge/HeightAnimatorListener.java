/*
 * On each animation frame, sets the alert container's height to the base height plus the
 * animator's current integer value. For example, a base of 600 and an animated value of 150 give a
 * height of 750.
 */
package app.pay.hybrid.bridge;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.meizu.open.pay.hybrid.ui.PayAlertActivity;

public class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final PayAlertActivity alertActivity;

    public final int baseHeight;

    public HeightAnimatorListener(PayAlertActivity payAlertActivity, int i) {
        alertActivity = payAlertActivity;
        baseHeight = i;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The frame is skipped when the container is null.
        if (alertActivity.container != null) {
            alertActivity.container.getHeight();
            ViewGroup.LayoutParams layoutParams = alertActivity.container.getLayoutParams();
            int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
            layoutParams.height = baseHeight + intValue;
            // The params are set again so that the view lays itself out with the new height.
            alertActivity.container.setLayoutParams(layoutParams);
        }
    }
}
