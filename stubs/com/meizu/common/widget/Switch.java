/*
 * Stand-in for the vendor's widget library: the platform's Switch.
 */
package com.meizu.common.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Switch extends android.widget.Switch {

    public Switch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
