/*
 * Stand-in for the vendor's UI library (its AppCompat fork): the letter bar beside a list. A touch
 * at a height scrolls the list to the position that the list's adapter (an IScrollIndexer) gives
 * for it, and shows that letter in the colour set for it.
 */
package flyme.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Map;

public class RecyclerFastScrollLetter extends View {

    public interface IScrollIndexer {
        String getOverlayText(float scrollValue);

        int getScrollPosition(float scrollValue);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private MzRecyclerView recyclerView;
    private Map<String, String> colors;
    private String letter;

    public RecyclerFastScrollLetter(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setRecyclerView(MzRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** Colour (as "#rrggbb") of each letter. */
    public void setBackgroundColorSet(Map<String, String> colors) {
        this.colors = colors;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof IScrollIndexer)) {
            return false;
        }
        IScrollIndexer indexer = (IScrollIndexer) recyclerView.getAdapter();
        float value = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
        int action = event.getActionMasked();
        letter = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ? null : indexer.getOverlayText(value);
        if (letter != null) {
            recyclerView.scrollToPosition(indexer.getScrollPosition(value));
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letter == null) {
            return;
        }
        String color = colors == null ? null : colors.get(letter);
        paint.setColor(color == null ? Color.DKGRAY : Color.parseColor(color));
        canvas.drawText(letter, getWidth() / 2f, getHeight() / 2f, paint);
    }
}
