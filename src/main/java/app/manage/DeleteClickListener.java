/*
 * Click handler for the delete text view. It forwards to the fragment hook that shows the delete
 * confirmation dialog.
 */
package app.manage;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    private final QuickAppDetailFragment fragment;

    DeleteClickListener(QuickAppDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        QuickAppDetailFragment.onDeleteClicked(fragment);
    }
}
