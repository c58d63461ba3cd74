/*
 * Stand-in for the vendor's widget library: a toast that tells that something is done.
 */
package com.meizu.common.widget;

import android.content.Context;
import android.widget.Toast;

public class CompleteToast {

    private CompleteToast() {
    }

    public static Toast makeText(Context context, int resId, int duration) {
        return Toast.makeText(context, resId, duration);
    }
}
