/*
 * Array adapter whose getView builds each row as usual and also marks the position checked in the
 * list view when the builder's F array holds true for it.
 */
package app.popup.menu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import flyme.support.v7.app.FlymeAlertController;

// Used to add the initial checked positions
public class CheckedListAdapter extends ArrayAdapter<CharSequence> {
    public final FlymeAlertController.a_2 builder;
    public final FlymeAlertController.RecycleListView listView;

    public CheckedListAdapter(FlymeAlertController.a_2 builder, Context context, int resId, int textViewResourceId, CharSequence[] objects, FlymeAlertController.RecycleListView listView) {
        super(context, resId, textViewResourceId, objects);
        this.builder = builder;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // A null array or a false entry leaves the position untouched, so this only ever checks
        // items and never unchecks them; F must be at least as long as the item list or indexing
        // throws.
        if (FlymeAlertController.a_2.a(this.builder).F != null && FlymeAlertController.a_2.a(this.builder).F[position]) {
            this.listView.setItemChecked(position, true);
        }
        return view;
    }
}
