/*
 * Reacts to the link switch. It stores the package's URL redirect setting through the presenter,
 * then records the change as 1 for on and 0 for off.
 */
package app.manage;

import android.widget.CompoundButton;

import app.statistics.StatisticsHelper;

class UrlSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final QuickAppDetailFragment fragment;

    UrlSwitchListener(QuickAppDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.presenter.setUrlEnabled(fragment.packageName, isChecked);
        StatisticsHelper.getInstance().recordUrlDirectClick(fragment.packageName, isChecked ? 1 : 0);
    }
}
