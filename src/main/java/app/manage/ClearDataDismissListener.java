/*
 * Runs when the clear-data dialog is cancelled without a button, such as by a back press. It
 * records the same code 0 as the cancel button.
 */
package app.manage;

import android.content.DialogInterface;

import app.statistics.StatisticsHelper;

class ClearDataDismissListener implements DialogInterface.OnCancelListener {
    private final QuickAppDetailFragment fragment;

    ClearDataDismissListener(QuickAppDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        StatisticsHelper.getInstance().recordClearDataClick(fragment.packageName, 0);
    }
}
