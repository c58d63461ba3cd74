/*
 * Handles the delete dialog's positive button. It uninstalls the package through the presenter,
 * records the removal with the source tag "manager_space", then removes the detail page and shows
 * the list again.
 */
package app.manage;

import android.content.DialogInterface;

import app.statistics.StatisticsHelper;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final QuickAppDetailFragment fragment;

    DeleteConfirmListener(QuickAppDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.presenter.uninstallApp(fragment.packageName);

        StatisticsHelper.getInstance().recordRemoveRpk(fragment.packageName, "manager_space");

        fragment.backToManager();
    }
}
