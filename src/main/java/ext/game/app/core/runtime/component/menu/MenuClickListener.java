package ext.game.app.core.runtime.component.menu;

/** The host's part of the menu: true when it handled the menu item (id is the item's type). */
public interface MenuClickListener {

    boolean onMenuClicked(String id, String extra);
}
