/*
 * A one-shot global layout callback that calls MzMenuView.restorePositionOf with true once the
 * view has laid out. It then unregisters itself, so each registration restores the position once.
 */
package app.menu;

import android.view.ViewTreeObserver;

import com.dalrivo.moc.directservice.app.features.menu.MzMenuView;

public class MenuLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MzMenuView menuView;

    public MenuLayoutListener(MzMenuView optionMenuView) {
        this.menuView = optionMenuView;
    }

    @Override
    public void onGlobalLayout() {
        MzMenuView.restorePositionOf(menuView, true);
        menuView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

}
