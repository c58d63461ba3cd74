/*
 * Stand-in for the vendor's UI library (its AppCompat fork): androidx's LinearLayoutManager.
 */
package flyme.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {

    public LinearLayoutManager(Context context) {
        super(context);
    }
}
