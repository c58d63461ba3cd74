/*
 * Stand-in for the vendor's widget library: a tip bubble shown below a view.
 */
package com.meizu.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class GuidePopupWindow extends PopupWindow {

    private final TextView message;

    public GuidePopupWindow(Context context) {
        super(context);
        message = new TextView(context);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        message.setPadding(pad, pad, pad, pad);
        message.setTextColor(Color.WHITE);
        setContentView(message);
        setBackgroundDrawable(new ColorDrawable(0xE6257FE8));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setMessage(String text) {
        message.setText(text);
    }

    /** Where the tip's arrow sits; the stand-in draws no arrow and always shows below its anchor. */
    public void setLayoutMode(int mode) {
    }

    public void show(View anchor, int xOffset, int yOffset) {
        showAsDropDown(anchor, xOffset, yOffset);
    }
}
