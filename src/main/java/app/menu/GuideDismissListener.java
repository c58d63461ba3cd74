/*
 * Implements PopupWindow.OnDismissListener for the guide popup: on dismiss it passes the guide's
 * menu view's config key and false to ShortcutPrefs.setTipsMzMenuDraggable.
 */
package app.menu;

import android.widget.PopupWindow;

import app.launcher.util.ShortcutPrefs;
import com.dalrivo.moc.directservice.app.features.menu.MzMenuView;

public class GuideDismissListener implements PopupWindow.OnDismissListener {

    public final GuideTipRunnable guide;

    public GuideDismissListener(GuideTipRunnable guide) {
        this.guide = guide;
    }

    @Override
    public void onDismiss() {
        ShortcutPrefs.setTipsMzMenuDraggable(MzMenuView.getConfigKey(guide.menuView), false);
    }

}
