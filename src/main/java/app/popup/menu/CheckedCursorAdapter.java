/*
 * Binds cursor rows to checkable items in a flyme alert dialog list. Each row's label column
 * becomes the item text, and its check column sets the list view's checked state for that row's
 * position. Both column indexes are resolved once in the constructor, from the column names L and
 * M read through the builder's a() result. New rows are inflated from the controller's layout
 * resource La.
 */
package app.popup.menu;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CursorAdapter;

import flyme.support.v7.app.FlymeAlertController;

public class CheckedCursorAdapter extends CursorAdapter {
    public final FlymeAlertController.a_2 builder;
    public final int checkColumnIndex;

    public final FlymeAlertController controller;
    public final int labelColumnIndex;
    public final FlymeAlertController.RecycleListView listView;

    public CheckedCursorAdapter(FlymeAlertController.a_2 builder, Context context, Cursor cursor, boolean autoRequery, FlymeAlertController.RecycleListView listView, FlymeAlertController controller) {
        super(context, cursor, autoRequery);

        this.builder = builder;
        this.listView = listView;
        this.controller = controller;
        // getColumnIndexOrThrow throws here if the cursor lacks the named column, so a wrong
        // column name fails when the adapter is built rather than during binding.
        this.labelColumnIndex = getCursor().getColumnIndexOrThrow(FlymeAlertController.a_2.a(this.builder).L);
        this.checkColumnIndex = getCursor().getColumnIndexOrThrow(FlymeAlertController.a_2.a(this.builder).M);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        ((CheckedTextView) view.findViewById(android.R.id.text1)).setText(cursor.getString(this.labelColumnIndex));
        // Only the integer 1 counts as checked; 0, 2 or any other stored value leaves the item
        // unchecked.
        this.listView.setItemChecked(cursor.getPosition(), cursor.getInt(this.checkColumnIndex) == 1);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return FlymeAlertController.a_2.a(this.builder).b.inflate(this.controller.La, parent, false);
    }
}
