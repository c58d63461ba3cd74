/*
 * Success end of the detail load. It receives the built model on the main thread and hands it to
 * the presenter's view for binding.
 */
package app.manage;

import io.reactivex.functions.Consumer;

class DetailLoadedConsumer implements Consumer<QuickAppDetailModel> {
    private final QuickAppDetailPresenterImpl presenter;

    DetailLoadedConsumer(QuickAppDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(QuickAppDetailModel model) throws Exception {
        QuickAppDetailPresenterImpl.getView(presenter).showDetail(model);
    }
}
