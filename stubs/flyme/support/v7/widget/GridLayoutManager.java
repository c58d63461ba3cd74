/*
 * Stand-in for the vendor's UI library (its AppCompat fork): androidx's GridLayoutManager.
 */
package flyme.support.v7.widget;

import android.content.Context;

public class GridLayoutManager extends androidx.recyclerview.widget.GridLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
