/*
 * Stand-in for the vendor's UI library (its AppCompat fork): androidx RecyclerView; Adapter,
 * ViewHolder and State are androidx's, ItemDecoration is told of this RecyclerView type.
 */
package flyme.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class ItemDecoration extends androidx.recyclerview.widget.RecyclerView.ItemDecoration {

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, androidx.recyclerview.widget.RecyclerView parent, State state) {
            getItemOffsets(outRect, view, (RecyclerView) parent, state);
        }
    }
}
