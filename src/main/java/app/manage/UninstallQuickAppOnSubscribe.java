/*
 * Background task for the clear-data action. It calls the presenter's openApp, which clears the
 * package's data, then emits one empty string and completes so the fragment reloads the detail.
 */
package app.manage;

import io.reactivex.annotations.NonNull;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class UninstallQuickAppOnSubscribe implements ObservableOnSubscribe<String> {
    private final QuickAppDetailFragment fragment;

    UninstallQuickAppOnSubscribe(QuickAppDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
        fragment.presenter.openApp(fragment.packageName);
        e.onNext("");
        e.onComplete();
    }
}
