package app.menu;

import android.content.Context;
import android.view.View;

import com.dalrivo.moc.directservice.common.network.data.MenuConfigBean;
import com.dalrivo.moc.directservice.statistics.PlatformStatisticsManager;

public class CenterMenuClickListener implements View.OnClickListener {
    public final MenuProviderImpl controller;
    public final String menuKey;
    public final Context context;
    public final MenuConfigBean.Value value;

    public CenterMenuClickListener(MenuProviderImpl menuProviderImpl, String str, MenuConfigBean.Value value, Context context) {
        this.controller = menuProviderImpl;
        this.menuKey = str;
        this.value = value;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The click is recorded before it is handled, so it is logged even if handling fails. The
        // position value is shifted by one.
        PlatformStatisticsManager.getDefault().recordAppCenterMenuClicked(this.menuKey, this.controller.position + 1);
        MenuConfigBean.Value.Center centerData = this.value.centerData;
        // centerData is read at click time from the value captured when the listener was built.
        this.controller.handleCenter(this.context, this.menuKey, centerData);
    }
}
