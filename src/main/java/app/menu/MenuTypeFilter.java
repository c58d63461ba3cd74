/*
 * Keeps menu entries whose type is web, hap, game or scheme and rejects entries with a null, empty
 * or other type.
 */
package app.menu;

import android.text.TextUtils;

import com.dalrivo.moc.directservice.common.network.data.MenuConfigBean;

import io.reactivex.functions.Predicate;

public class MenuTypeFilter implements Predicate<MenuConfigBean.Value.Menu> {
    public final MenuProviderImpl controller;

    public MenuTypeFilter(MenuProviderImpl menuProviderImpl) {
        this.controller = menuProviderImpl;
    }

    @Override // io.reactivex.functions.Predicate
    public boolean test(MenuConfigBean.Value.Menu menu) throws Exception {
        if (TextUtils.isEmpty(menu.type)) {
            return false;
        }
        // The switch maps each accepted type to a code from 0 to 3 and leaves 65535 for any other
        // type; shortcut, for example, keeps 65535 and fails the check below.
        char c = 65535;
        switch (menu.type) {
            case "scheme":
                c = 3;
                break;
            case "hap":
                c = 1;
                break;
            case "web":
                c = 0;
                break;
            case "game":
                c = 2;
                break;
            default:
                break;
        }
        if (c != 0 && c != 1 && c != 2 && c != 3) {
            return false;
        }
        return true;
    }
}
