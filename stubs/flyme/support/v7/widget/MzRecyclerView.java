/*
 * Stand-in for the vendor's UI library (its AppCompat fork): a RecyclerView that reports clicks on
 * its items.
 */
package flyme.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MzRecyclerView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position, long id);
    }

    private OnItemClickListener itemClickListener;

    public MzRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        if (itemClickListener == null) {
            addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View child) {
                    child.setOnClickListener(MzRecyclerView.this::onItemClicked);
                }

                @Override
                public void onChildViewDetachedFromWindow(View child) {
                }
            });
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setOnClickListener(this::onItemClicked);
            }
        }
        itemClickListener = listener;
    }

    private void onItemClicked(View child) {
        int position = getChildAdapterPosition(child);
        if (itemClickListener != null && position != NO_POSITION) {
            itemClickListener.onItemClick(this, child, position, getChildItemId(child));
        }
    }
}
