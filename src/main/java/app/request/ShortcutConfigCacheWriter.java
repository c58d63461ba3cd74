/*
 * Passes each network shortcut config through unchanged. When the response has code 200 and a
 * value, it stores the JSON for the type together with the current time, the save moment from
 * which LocalShortcutConfigSource measures its twelve-hour window.
 */
package app.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.dalrivo.moc.directservice.common.network.data.ShortcutConfigBean;

import e.j.a.a.b.storage.StorageUtil;
import io.reactivex.functions.Function;

public class ShortcutConfigCacheWriter implements Function<ShortcutConfigBean, ShortcutConfigBean> {

    public final RequestManager manager;
    public final Context context;
    public final int type;

    public ShortcutConfigCacheWriter(RequestManager manager, Context context, int type) {
        this.manager = manager;
        this.context = context;
        this.type = type;
    }

    @Override
    public ShortcutConfigBean apply(ShortcutConfigBean shortcutConfigBean) throws Exception {
        // Failed or empty responses are not cached, so any earlier stored config and its time stay
        // in place.
        if(shortcutConfigBean != null && shortcutConfigBean.code == 200 && shortcutConfigBean.getValue() != null){
            StorageUtil.setShortcutConfig(context, type, JSON.toJSONString(shortcutConfigBean));
            StorageUtil.setShortcutConfigUpdateTime(context, type, System.currentTimeMillis());
        }
        return shortcutConfigBean;
    }

}
