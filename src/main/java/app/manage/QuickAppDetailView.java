/*
 * Contract the detail presenter uses to hand a loaded model to its page.
 */
package app.manage;

import app.contract.PageView;

public interface QuickAppDetailView extends PageView<QuickAppDetailPresenter> {

    void showDetail(QuickAppDetailModel model);

}
