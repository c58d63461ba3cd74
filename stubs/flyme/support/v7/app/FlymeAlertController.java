/*
 * Stand-in for the vendor's UI library (its AppCompat fork): the alert controller's fields that the
 * list adapters and item listeners of app.popup.menu read.
 */
package flyme.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;

public class FlymeAlertController {

    /** Layout of a multi-choice row. */
    public int La;
    /** The dialog that the controller serves. */
    public DialogInterface aa;

    /** The parameters a builder collected. */
    public static class a_2 {
        /** Cursor columns of the label and of the checked flag. */
        public String L;
        public String M;
        public LayoutInflater b;
        /** Checked state of each item, or null. */
        public boolean[] F;
        public DialogInterface.OnMultiChoiceClickListener J;
        public DialogInterface.OnClickListener x;
        /** Whether a click on an item leaves the dialog open. */
        public boolean H;

        public static a_2 a(a_2 params) {
            return params;
        }
    }

    public static class RecycleListView extends ListView {
        public RecycleListView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
