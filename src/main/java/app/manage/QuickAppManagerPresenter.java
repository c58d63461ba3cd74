/*
 * Presenter for the installed-app list of the manager screen. loadApps shows the loading state,
 * then observes the installed-app list on the main thread; results go to AppListSortConsumer and
 * errors show the error state. clearAppData opens the detail page for a package by hiding the list
 * and adding QuickAppDetailFragment. clearAllData wipes this application's own user data.
 */
package app.manage;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bun.miitmdid.R;

import app.client.main.core.rpk.GameDownloadHelper;
import app.client.main.core.rpk.InstalledPackage;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public class QuickAppManagerPresenter implements AppManagePresenter {

    private final CompositeDisposable disposables = new CompositeDisposable();
    @Nullable
    private AppManageView view;

    public QuickAppManagerPresenter(@Nullable AppManageView view) {
        this.view = view;

        // The view receives this presenter through setPresenter, so constructing the presenter is
        // the whole wiring step.
        this.view.setPresenter(this);
    }

    /**
     * Static bridge into the private handleApps, callable from other classes in this package.
     */
    static void onAppsLoaded(QuickAppManagerPresenter presenter, List<InstalledPackage> apps) {
        presenter.handleApps(apps);
    }

    @Override
    public void loadApps() {
        view.showLoading();

        disposables.add(
                GameDownloadHelper.loadInstalledApps(view.getHostActivity())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AppListSortConsumer(this), new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                if (view != null) {
                                    view.showError();
                                }
                            }
                        })
        );
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
    }

    @Override
    public void clearAllData() {
        ActivityManager am = (ActivityManager) view.getHostActivity().getSystemService(
                Context.ACTIVITY_SERVICE);
        if (am != null) {
            // clearApplicationUserData wipes the user data of this whole application, not of one
            // package, and the system then stops its process.
            am.clearApplicationUserData();
        }
    }

    private void handleApps(@NonNull List<InstalledPackage> apps) {
        // There are three outcomes: a null list shows the error state, an empty list shows the
        // empty state, and any other list is shown as it is.
        if (apps == null) {
            view.showError();
        } else if (apps.isEmpty()) {
            view.showEmpty();
        } else {
            view.showApps(apps);
        }
    }

    @Override
    public void clearAppData(String packageName) {
        FragmentManager manager = view.getHostActivity().getSupportFragmentManager();
        QuickAppDetailFragment fragment = (QuickAppDetailFragment) manager.findFragmentByTag(QuickAppDetailFragment.TAG);

        // If a detail fragment is already attached under its tag, nothing happens, so repeated
        // taps add only one page. The presenter is created before the transaction so the fragment
        // has it from its first lifecycle call.
        if (fragment == null) {
            fragment = QuickAppDetailFragment.newInstance(packageName);
            new QuickAppDetailPresenterImpl(fragment);
            manager.beginTransaction()
                    .setCustomAnimations(com.dalrivo.moc.directservice.R.anim.page_open_enter, 0)
                    .hide((Fragment) view)
                    .add(R.id.content, fragment, QuickAppDetailFragment.TAG)
                    .commit();
        }
    }
}
