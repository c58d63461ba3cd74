/*
 * Marks each menu entry as new or seen by comparing its update time with the value stored in
 * preferences under the entry's content, writes the result into the entry and returns it.
 */
package app.menu;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.dalrivo.moc.directservice.common.network.data.MenuConfigBean;

import io.reactivex.functions.Function;

public class NewMenuMarker implements Function<MenuConfigBean.Value.Menu, Boolean> {
    public final MenuProviderImpl controller;
    public final SharedPreferences preferences;

    public NewMenuMarker(MenuProviderImpl menuProviderImpl, SharedPreferences sharedPreferences) {
        this.controller = menuProviderImpl;
        this.preferences = sharedPreferences;
    }

    // A menu is new when its stored update time differs, or when it was never stored
    @Override // io.reactivex.functions.Function
    public Boolean apply(MenuConfigBean.Value.Menu menu) throws Exception {
        String string = this.preferences.getString(menu.content, "");
        // For example, a stored 5 against an update time of 6 marks the entry new, and equal
        // values mark it seen.
        if (!TextUtils.isEmpty(string)) {
            menu.isNew = true ^ string.equals(menu.updateTime);
        } else if (!this.preferences.contains(menu.content)) {
            menu.isNew = true;
        } else {
            menu.isNew = false;
        }
        return Boolean.valueOf(menu.isNew);
    }
}
