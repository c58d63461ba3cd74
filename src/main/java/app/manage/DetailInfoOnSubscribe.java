/*
 * Builds the detail model for one package on whatever thread subscribes, which the presenter sets
 * to the io scheduler. It reads the install record, the push and link switch states and the user
 * data size. It then emits one model and completes, or emits an error when the package is not
 * installed or has no app info. Errors end at the presenter's logging consumer.
 */
package app.manage;

import android.text.TextUtils;

import com.dalrivo.moc.directservice.runtime.model.AppInfo;

import ext.game.app.core.runtime.cache.AppRecord;
import lib.quickapp.base.core.runtime.install.InstalledAppManager;
import app.launcher.storage.UserDataStats;
import app.launcher.util.ShortcutPrefs;
import io.reactivex.annotations.NonNull;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class DetailInfoOnSubscribe implements ObservableOnSubscribe<QuickAppDetailModel> {
    private final QuickAppDetailPresenterImpl presenter;
    private final String packageName;

    DetailInfoOnSubscribe(QuickAppDetailPresenterImpl presenter, String packageName) {
        this.presenter = presenter;
        this.packageName = packageName;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<QuickAppDetailModel> e) throws Exception {
        InstalledAppManager manager = InstalledAppManager.getInstance(
                QuickAppDetailPresenterImpl.getView(presenter).getHostActivity());
        if (manager.isInstalled(packageName)) {
            QuickAppDetailModel model = new QuickAppDetailModel();
            AppRecord pair = manager.getRecord(packageName);
            AppInfo info = pair.getAppInfo();
            // The icon URI is set only when the app info names an icon. Otherwise it stays null
            // and bindDetail leaves the current image in place.
            if (info != null && !TextUtils.isEmpty(info.getIcon())) {
                model.icon = pair.getIconUri();
            }
            model.appInfo = info;
            model.pushEnabled = ShortcutPrefs.isConfigPush(packageName);
            model.urlEnabled = ShortcutPrefs.isUrlRedirectEnabled(packageName);
            model.appSize = pair.getSize();
            UserDataStats statsMgr = new UserDataStats(QuickAppDetailPresenterImpl.getView(presenter).getHostActivity(), packageName);
            model.userDataSize = statsMgr.getDataSize();

            // The sizes are gathered first, but a record without app info is reported as an error
            // instead of emitted. bindDetail would ignore a model whose appInfo is null anyway.
            if (info != null) {
                e.onNext(model);
                e.onComplete();
            } else {
                e.onError(new Throwable("app info is null"));
            }
        } else {
            e.onError(new Throwable("has no cache"));
        }
    }
}
