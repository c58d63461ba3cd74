/*
 * Passes each network menu config through unchanged. When the response has code 200 and a value,
 * it saves the JSON under the key along with the expiry time that LocalMenuConfigSource checks.
 */
package app.request;

import app.launcher.util.ShortcutPrefs;

import com.alibaba.fastjson.JSON;
import com.dalrivo.moc.directservice.common.network.data.MenuConfigBean;
import io.reactivex.functions.Function;

public class MenuConfigCacheWriter implements Function<MenuConfigBean, MenuConfigBean> {

    public final RequestManager manager;
    public final String cacheKey;

    public MenuConfigCacheWriter(RequestManager manager, String cacheKey) {
        this.manager = manager;
        this.cacheKey = cacheKey;
    }

    @Override
    public MenuConfigBean apply(MenuConfigBean menuConfigBean) throws Exception {
        if(menuConfigBean != null && menuConfigBean.code == 200 && menuConfigBean.getValue() != null){
            ShortcutPrefs.setMenuConfig(cacheKey, JSON.toJSONString(menuConfigBean));
            // expire is multiplied by 1000 so it adds to the millisecond clock. An expire of 0
            // stores an expiry of now, so a later read treats the cache as stale.
            ShortcutPrefs.setMenuConfigUpdateTime(cacheKey, System.currentTimeMillis() + menuConfigBean.getValue().expire * 1000);
        }
        return menuConfigBean;
    }

}
