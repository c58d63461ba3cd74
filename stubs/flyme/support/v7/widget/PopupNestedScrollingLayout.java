/*
 * Stand-in for the vendor's UI library (its AppCompat fork): the frame that holds a popup page.
 * It keeps the page at its height; dragging it away is not rebuilt, so its listener is only kept.
 */
package flyme.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import flyme.support.v7.app.LitePopup;

public class PopupNestedScrollingLayout extends FrameLayout {

    private LitePopup.a_2 onDismissedListener;

    public PopupNestedScrollingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The page never gets lower than this, in pixels. */
    public void setUncollapsibleHeight(int height) {
        setMinimumHeight(height);
    }

    public void setOnDismissedListener(LitePopup.a_2 listener) {
        onDismissedListener = listener;
    }
}
