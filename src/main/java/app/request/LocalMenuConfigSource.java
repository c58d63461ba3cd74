/*
 * Emits the cached menu config for a key while its stored time is still in the future. Otherwise
 * it completes empty, so the concat in RequestManager.loadMenuConfig moves on to the network
 * request.
 */
package app.request;

import android.text.TextUtils;
import android.util.Log;

import app.launcher.util.ShortcutPrefs;

import com.alibaba.fastjson.JSON;
import com.dalrivo.moc.directservice.common.network.data.MenuConfigBean;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class LocalMenuConfigSource implements ObservableOnSubscribe<MenuConfigBean> {

    public final RequestManager manager;
    public final String cacheKey;

    public LocalMenuConfigSource(RequestManager manager, String cacheKey) {
        this.manager = manager;
        this.cacheKey = cacheKey;
    }

    @Override
    public void subscribe(ObservableEmitter<MenuConfigBean> emitter) throws Exception {
        long updateTime = ShortcutPrefs.getMenuConfigUpdateTime(cacheKey);
        // The stored value is an expiry moment that MenuConfigCacheWriter writes as now plus
        // expire*1000, so a cache saved with expire 300 is used for 300000 ms. Empty text or a
        // parse error falls through to completion with no item.
        if(updateTime > System.currentTimeMillis()){
            String localMenuConfig = ShortcutPrefs.getMenuConfig(cacheKey);
            if(!TextUtils.isEmpty(localMenuConfig)){
                try {
                    MenuConfigBean config = JSON.parseObject(localMenuConfig, MenuConfigBean.class);
                    emitter.onNext(config);
                    emitter.onComplete();
                } catch (Exception e){
                    Log.e("RequestManager","get local menu config ", e);
                }
            }
        }
        emitter.onComplete();
    }

}
