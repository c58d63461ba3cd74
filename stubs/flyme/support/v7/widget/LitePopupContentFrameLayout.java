/*
 * Stand-in for the vendor's UI library (its AppCompat fork): the content frame of a popup page.
 */
package flyme.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LitePopupContentFrameLayout extends FrameLayout {

    public LitePopupContentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
