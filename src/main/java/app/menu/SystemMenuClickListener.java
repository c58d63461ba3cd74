/*
 * Handles a click on the system menu button: it records the click for the menu key in platform
 * statistics, then asks the controller to show the popup anchored to the clicked view with the
 * value's menu list.
 */
package app.menu;

import android.view.View;

import com.dalrivo.moc.directservice.common.network.data.MenuConfigBean;
import com.dalrivo.moc.directservice.statistics.PlatformStatisticsManager;

public class SystemMenuClickListener implements View.OnClickListener {
    public final MenuProviderImpl controller;
    public final String menuKey;
    public final MenuConfigBean.Value value;

    public SystemMenuClickListener(MenuProviderImpl menuProviderImpl, String str, MenuConfigBean.Value value) {
        this.controller = menuProviderImpl;
        this.menuKey = str;
        this.value = value;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        PlatformStatisticsManager.getDefault().recordSystemMenuClicked(this.menuKey);
        this.controller.showMenuPopup(this.menuKey, view, this.value.getMenuList());
    }
}
