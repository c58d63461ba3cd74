/*
 * Emits the cached shortcut config for a type when it was saved less than twelve hours ago.
 * Otherwise, and always for type 1, it completes without an item, so loadShortcutConfig falls
 * through to the network.
 */
package app.request;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.dalrivo.moc.directservice.common.network.data.ShortcutConfigBean;

import e.j.a.a.b.storage.StorageUtil;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class LocalShortcutConfigSource implements ObservableOnSubscribe<ShortcutConfigBean> {

    public final RequestManager manager;
    public final int type;
    public final Context context;

    public LocalShortcutConfigSource(RequestManager manager, int type, Context context) {
        this.manager = manager;
        this.type = type;
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<ShortcutConfigBean> emitter) throws Exception {
        // type 1 is never read from the local cache
        if(1 == type) {
            emitter.onComplete();
            return;
        }

        long updateTime = StorageUtil.getUpdateTime(context, type);
        // Unlike the menu cache, the stored value is the save time written by
        // ShortcutConfigCacheWriter; 12*60*60*1000 is 43,200,000 ms. A stored time of 0 is
        // skipped. Example: a config saved 11 hours ago qualifies, one saved 13 hours ago does
        // not.
        if(updateTime != 0L && System.currentTimeMillis() - updateTime < 12 * 60 * 60 * 1000L){
            String localShortcutConfig = StorageUtil.getShortcutConfig(context, type);
            if(!TextUtils.isEmpty(localShortcutConfig)){
                try {
                    ShortcutConfigBean config = JSON.parseObject(localShortcutConfig, ShortcutConfigBean.class);
                    emitter.onNext(config);
                    emitter.onComplete();
                } catch (Exception e){
                    // A bad JSON string is only logged; the completion below still lets the
                    // network source run.
                    Log.e("RequestManager","get local shortcut config ", e);
                }
            }
        }
        emitter.onComplete();
    }

}
