/*
 * Shows the draggable-menu guide popup anchored to a menu view. It builds a GuidePopupWindow,
 * stores it on the view with MzMenuView.setPopupWindow, and then configures and shows it through
 * MzMenuView.getPopupWindow. A GuideDismissListener is attached after show.
 */
package app.menu;

import android.app.Activity;

import com.meizu.common.widget.GuidePopupWindow;
import com.dalrivo.moc.directservice.R;
import com.dalrivo.moc.directservice.app.features.menu.MzMenuView;

public class GuideTipRunnable implements Runnable {

    public final MzMenuView menuView;

    public GuideTipRunnable(MzMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void run() {
        // The popup is skipped only when the context is an Activity that is finishing. Any other
        // context always shows it.
        if (menuView.getContext() instanceof Activity) {
            if (((Activity) menuView.getContext()).isFinishing()) {
                return;
            }
        }
        MzMenuView.setPopupWindow(menuView, new GuidePopupWindow(menuView.getContext()));
        MzMenuView.getPopupWindow(menuView).setMessage(menuView.getContext().getString(R.string.mz_menu_tips_draggable));
        MzMenuView.getPopupWindow(menuView).setOutsideTouchable(true);
        MzMenuView.getPopupWindow(menuView).setLayoutMode(5);
        MzMenuView.getPopupWindow(menuView).show(menuView, 0,0);
        // The listener receives this runnable and reads its menuView to find the config key on
        // dismiss.
        MzMenuView.getPopupWindow(menuView).setOnDismissListener(new GuideDismissListener(this));
    }
}
