/*
 * Forwards a tap on a plain list item to the builder's x click listener, with the controller's aa
 * and the tapped position. It then dismisses aa unless the builder's H flag is set.
 */
package app.popup.menu;

import android.view.View;
import android.widget.AdapterView;

import flyme.support.v7.app.FlymeAlertController;

// Simple clicks on items.
public class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final FlymeAlertController.a_2 builder;
    public final FlymeAlertController controller;

    public DialogItemClickListener(FlymeAlertController.a_2 builder, FlymeAlertController controller) {
        super();
        this.builder = builder;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        FlymeAlertController.a_2.a(this.builder).x.onClick(this.controller.aa, position);
        // Dismissal comes after the callback, so aa has not yet been dismissed while the listener
        // runs.
        if (!FlymeAlertController.a_2.a(this.builder).H) {
            this.controller.aa.dismiss();
        }
    }
}
