/*
 * Handles the positive button of the clear-data dialog. It first records a click with code 1, the
 * counterpart of the 0 sent on cancel or dismiss, then starts the background data clearing through
 * the fragment.
 */
package app.manage;

import android.content.DialogInterface;

import app.statistics.StatisticsHelper;

class ClearDataConfirmListener implements DialogInterface.OnClickListener {
    private final QuickAppDetailFragment fragment;

    ClearDataConfirmListener(QuickAppDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        StatisticsHelper.getInstance().recordClearDataClick(fragment.packageName, 1);
        QuickAppDetailFragment.onClearDataConfirmed(fragment);
    }
}
