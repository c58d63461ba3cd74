/*
 * Failure end of the detail load. It logs the error, such as the not-installed or missing-info
 * case, and leaves the view as it was.
 */
package app.manage;

import android.util.Log;
import io.reactivex.functions.Consumer;

class LoadErrorConsumer implements Consumer<Throwable> {
    private final QuickAppDetailPresenterImpl presenter;

    LoadErrorConsumer(QuickAppDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        Log.e("QuickAppDetailPresenter", "loadData", throwable);
    }
}
