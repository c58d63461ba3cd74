/*
 * Click handler for the clear-data text view. It forwards to the fragment's static hook, which
 * opens the clear-data confirmation dialog.
 */
package app.manage;

import android.view.View;

class ClearDataClickListener2 implements View.OnClickListener {
    private final QuickAppDetailFragment fragment;

    ClearDataClickListener2(QuickAppDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        QuickAppDetailFragment.onClearDataClicked(fragment);
    }
}
