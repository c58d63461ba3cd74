/*
 * Presenter for the detail page that turns view requests into storage calls and the detail load.
 * Its constructor registers itself with the view, so creating it is enough to wire a fragment.
 * loadDetail runs DetailInfoOnSubscribe on the io scheduler and delivers the model or the error on
 * the main thread. The subscriptions collect in disposables until unsubscribe clears them.
 */
package app.manage;

import app.launcher.cache.AppCacheUtils;
import app.launcher.util.ShortcutPrefs;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

class QuickAppDetailPresenterImpl
        implements QuickAppDetailPresenter {

    private QuickAppDetailView view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    QuickAppDetailPresenterImpl(QuickAppDetailView view) {
        this.view = view;

        view.setPresenter(this);
    }

    @Override
    public void openApp(String packageName) {
        // Clears the package's data through AppCacheUtils. The fragment's background clear-data
        // task calls this method.
        AppCacheUtils.clearData(view.getHostActivity(), packageName);
    }

    @Override
    public void uninstallApp(String packageName) {
        AppCacheUtils.uninstall(view.getHostActivity(), packageName);
    }

    @Override
    public void loadDetail(String packageName) {
        disposables.add(loadDetailObservable(packageName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DetailLoadedConsumer(this), new LoadErrorConsumer(this)));
    }

    @Override
    public void setPushEnabled(String packageName, boolean enabled) {
        ShortcutPrefs.setConfigPush(packageName, enabled);
    }

    @Override
    public void setUrlEnabled(String packageName, boolean enabled) {
        ShortcutPrefs.setConfigUrlRedirect(packageName, enabled);
    }

    private Observable<QuickAppDetailModel> loadDetailObservable(String packageName) {
        return Observable.create(new DetailInfoOnSubscribe(this, packageName))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }

    /**
     * Static accessor the subscriber and consumer classes use to reach the view.
     */
    static QuickAppDetailView getView(QuickAppDetailPresenterImpl presenter) {
        return presenter.view;
    }
}
