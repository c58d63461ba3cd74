/*
 * Handles the negative button of the clear-data dialog. It records a statistics click with code 0
 * for the fragment's package and clears no data.
 */
package app.manage;

import android.content.DialogInterface;

import app.statistics.StatisticsHelper;

class ClearDataCancelListener implements DialogInterface.OnClickListener {
    private final QuickAppDetailFragment fragment;

    ClearDataCancelListener(QuickAppDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatisticsHelper.getInstance().recordClearDataClick(fragment.packageName, 0);
    }
}
