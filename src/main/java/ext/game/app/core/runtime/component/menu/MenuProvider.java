package ext.game.app.core.runtime.component.menu;

import android.content.Context;
import android.view.View;

/**
 * The in-game menu component, registered as "menu": loads the menu config of a game, builds the
 * floating menu view from it and tells the host of menu clicks it doesn't handle itself.
 */
public interface MenuProvider {

    void loadMenuConfig(String key, int position, ResultListener listener);

    View createMenuView(Context context, String configKey, Object result);

    void recordMenuShown(String configKey);

    void setMenuClickListener(MenuClickListener menuClickListener);
}
