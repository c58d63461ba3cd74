/*
 * Stand-in for the vendor's widget library: a notice that shows a view at the top of the activity
 * for a while.
 */
package com.meizu.common.app;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class SlideNotice {

    private final Context context;
    private View content;
    private int duration;

    public SlideNotice(Context context) {
        this.context = context;
    }

    /** The view to show. */
    public void a(View content) {
        this.content = content;
    }

    /** How long it shows: 0 short (2 s), 1 long (3.5 s). */
    public void a(int duration) {
        this.duration = duration;
    }

    /** Shows the notice; it hides by itself. */
    public void e() {
        if (!(context instanceof Activity) || content == null) {
            return;
        }
        View anchor = ((Activity) context).getWindow().getDecorView();
        final PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.showAtLocation(anchor, Gravity.TOP, 0, 0);
        anchor.postDelayed(window::dismiss, duration == 1 ? 3500 : 2000);
    }
}
