/*
 * Shows a long-duration toast pinned to the top edge and stretched across the screen width, using
 * the custom toast_view layout with msg as its message text. Nothing is kept between calls, so
 * each call builds and shows a new toast.
 */
package com.meizu.play.quickgame.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meizu.play.quickgame.utils.Utils;

import org.cocos2dx.lib.R;

public class ToastWidget {

    public static final String TAG = "ToastWidget";

    public static void show(Context context, String msg) {

        Utils.log(TAG, "show msg=" +msg);

        Toast toast = new Toast(context);

        toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.toast_view, null);

        TextView tvMessage = (TextView) view.findViewById(R.id.tv_message_toast);
        tvMessage.setText(msg);

        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);

        toast.show();
    }
}
