/*
 * Reacts to the push switch. It stores the new state for the package through the presenter, then
 * records the change as 1 for on and 0 for off.
 */
package app.manage;

import android.widget.CompoundButton;

import app.statistics.StatisticsHelper;

class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    private final QuickAppDetailFragment fragment;

    PushSwitchListener(QuickAppDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.presenter.setPushEnabled(fragment.packageName, isChecked);
        StatisticsHelper.getInstance().recordPushClick(fragment.packageName, isChecked ? 1 : 0);
    }
}
