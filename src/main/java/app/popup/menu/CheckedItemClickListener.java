/*
 * Handles taps in a multi-choice list. It copies the list view's new checked state for the tapped
 * position into the builder's F array, when that array exists. It then reports the position and
 * state to the J listener, passing the controller's aa.
 */
package app.popup.menu;

import android.view.View;
import android.widget.AdapterView;

import flyme.support.v7.app.FlymeAlertController;

public class CheckedItemClickListener implements AdapterView.OnItemClickListener {
    public final FlymeAlertController.a_2 builder;
    public final FlymeAlertController controller;
    public final FlymeAlertController.RecycleListView listView;

    public CheckedItemClickListener(FlymeAlertController.a_2 builder, FlymeAlertController.RecycleListView listView, FlymeAlertController controller) {
        super();
        this.builder = builder;
        this.listView = listView;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // When F is null only the listener learns of the change; otherwise F must have an entry
        // for every position, or the write throws.
        if (FlymeAlertController.a_2.a(this.builder).F != null) {
            FlymeAlertController.a_2.a(this.builder).F[position] = this.listView.isItemChecked(position);
        }
        FlymeAlertController.a_2.a(this.builder).J.onClick(this.controller.aa, position, this.listView.isItemChecked(position));
    }
}
