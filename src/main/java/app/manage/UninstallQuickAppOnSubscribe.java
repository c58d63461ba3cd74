package app.manage;

import io.reactivex.annotations.NonNull;

class UninstallQuickAppOnSubscribe implements g.a.l<String> {
    private final QuickAppDetailFragment fragment;

    UninstallQuickAppOnSubscribe(QuickAppDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull g.a.k_2<String> e) throws Exception {
        fragment.presenter.openApp(fragment.packageName);
        // The empty string is only a signal. ClearDataDoneConsumer ignores it and reloads the
        // details.
        e.onNext("");
        e.a();
    }
}
