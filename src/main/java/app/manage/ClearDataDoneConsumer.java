/*
 * Receives the clear-data signal on the main thread and ignores its value. It asks the presenter
 * to reload the detail so the shown sizes reflect the cleared data.
 */
package app.manage;

import io.reactivex.functions.Consumer;

class ClearDataDoneConsumer implements Consumer<String> {
    private final QuickAppDetailFragment fragment;

    ClearDataDoneConsumer(QuickAppDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String s) throws Exception {
        fragment.presenter.loadDetail(fragment.packageName);
    }
}
