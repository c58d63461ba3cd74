/*
 * Receives the result of a shortcut configuration request and stores it on the given provider.
 */
package app.shortcut;

import com.meizu.play.quickgame.utils.Utils;
import com.dalrivo.moc.directservice.app.features.shortcut.ConfigShortcutProviderImpl;
import com.dalrivo.moc.directservice.common.network.data.ShortcutConfigBean;

import e.j.a.a.b.network.ResultCallback;

public class ShortcutConfigCallback implements ResultCallback<ShortcutConfigBean> {

    public final ConfigShortcutProviderImpl provider;

    public ShortcutConfigCallback(ConfigShortcutProviderImpl provider) {
        this.provider = provider;
    }

    @Override
    public void onSuccess(ShortcutConfigBean model) {
        Utils.log("ConfigShortcut", "initShortcutConfig onSuccess model =" + model);
        // Each successful result overwrites the provider's config. onError leaves the config
        // unchanged and reports nothing.
        provider.config = model;
    }

    @Override
    public void onError(Exception e) {
    }
}
