/*
 * Stand-in for the vendor's widget library: a notice bar with a text and an action.
 */
package com.meizu.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ContentToastLayout extends LinearLayout {

    private final TextView text;
    private final TextView action;

    public ContentToastLayout(Context context) {
        super(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xE6303030);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        addView(text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        action = new TextView(context);
        action.setTextColor(0xFF4DA3FF);
        action.setPadding(pad, 0, 0, 0);
        addView(action, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String message) {
        text.setText(message);
    }

    public void setActionText(String label) {
        action.setText(label);
    }

    public void setActionClickListener(View.OnClickListener listener) {
        action.setOnClickListener(listener);
    }
}
