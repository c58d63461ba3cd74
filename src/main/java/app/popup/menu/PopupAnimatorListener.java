/*
 * Runs when the popup's dismiss animation ends. It calls the activity's k(), then overrides the
 * pending transition with no animation, so no window animation follows the slide-out.
 */
package app.popup.menu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class PopupAnimatorListener extends AnimatorListenerAdapter {
    public final PopupController popup;
    public PopupAnimatorListener(PopupController popup) {
        super();
        this.popup = popup;

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        PopupController.getActivity(popup).k();
        PopupController.getActivity(popup).overridePendingTransition(0, 0);

    }
}
