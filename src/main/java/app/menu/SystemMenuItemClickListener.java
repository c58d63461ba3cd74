/*
 * Handles a choice in the menu popup: the popup closes, the chosen entry is looked up by position,
 * the choice is recorded with its position and name, and the controller then runs the entry's
 * action.
 */
package app.menu;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.dalrivo.moc.directservice.common.network.data.MenuConfigBean;
import com.dalrivo.moc.directservice.statistics.PlatformStatisticsManager;

import java.util.List;

public class SystemMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final MenuProviderImpl controller;
    public final Context context;
    public final List menus;
    public final String menuKey;
    public final ListPopupWindow popupWindow;

    public SystemMenuItemClickListener(MenuProviderImpl menuProviderImpl, ListPopupWindow listPopupWindow, List list, String str, Context context) {
        this.controller = menuProviderImpl;
        this.popupWindow = listPopupWindow;
        this.menus = list;
        this.menuKey = str;
        this.context = context;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // Dismissing first closes the popup even if the lookup or the action throws.
        this.popupWindow.dismiss();
        // The position indexes this list directly, so it must be the same list, in the same order,
        // that the popup shows.
        MenuConfigBean.Value.Menu menu = (MenuConfigBean.Value.Menu) this.menus.get(i);
        PlatformStatisticsManager.getDefault().recordSystemMenuItemClicked(this.menuKey, i, menu.name);
        this.controller.handleMenuAction(this.context, this.menuKey, menu.type, menu.content, menu.updateTime, this.menus);
    }
}
