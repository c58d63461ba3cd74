/*
 * Shows a three-dot loading indicator inflated from a layout, revealing one, two, then all three
 * dots in a repeating 400 ms cycle. A static Handler holds the widget only weakly and advances the
 * shared number counter through showDot. It reposts itself until stopWaitting sets mStopAni or the
 * widget is collected. The attribute constructor queues the first message before inflating. This
 * works because the handler runs on the constructing thread's Looper, so the message is handled
 * only after the constructor returns and the dot views are found.
 */
package com.meizu.play.quickgame.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.meizu.play.quickgame.utils.Utils;

import java.lang.ref.WeakReference;

import org.cocos2dx.lib.R;

public class WaitingWidget extends LinearLayout {
    /**
     * Set when this widget stops waiting; its loop then ends.
     */
    public boolean mStopAni;
    public UpdateHandler mUpdateHandler;
    public final String SUB_TAG = "WaitingTextView";
    /**
     * Cycle position 1→2→3→1, passed to showDot as the dot count.
     */
    public int number = 1;
    public View mImv1;
    public View mImv2;
    public View mImv3;
    public View mRootView;
    public String str;

    /**
     * This constructor creates no handler and finds no dot views, so it shows no animation.
     */
    public WaitingWidget(Context context) {
        super(context);
    }

    /**
     * The dots keep whatever state the last tick left, since the handler returns without changing
     * them.
     */
    public void stopWaitting() {
        Utils.log(SUB_TAG, "setWaitError");
        mStopAni = true;
    }

    public WaitingWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        str = context.getResources().getString(R.string.text_number);
        mUpdateHandler = new UpdateHandler(this);
        mUpdateHandler.sendEmptyMessage(0);
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = inflater.inflate(R.layout.waiting_item, this);
        mImv1 = mRootView.findViewById(R.id.dot1);
        mImv2 = mRootView.findViewById(R.id.dot2);
        mImv3 = mRootView.findViewById(R.id.dot3);
    }

    /**
     * Static, with a WeakReference, so queued messages do not keep the widget reachable.
     */
    static class UpdateHandler extends Handler {

        public final WeakReference<WaitingWidget> mWidget;

        public UpdateHandler(WaitingWidget widget) {
            mWidget = new WeakReference<>(widget);
        }

        @Override
        public void handleMessage(Message msg) {
            WaitingWidget widget = mWidget.get();
            super.handleMessage(msg);
            if (widget != null && widget.mStopAni) {
                Utils.log("WaitingTextView", "stop waiting");
                return;
            }
            // The widget may already have been collected; stop the loop then.
            if (widget == null) {
                return;
            }
            int what = msg.what;
            if (widget.number % 3 == 1) {
                showDot(widget, 1);
                widget.number++;
            } else if (widget.number % 3 == 2) {
                showDot(widget, 2);
                widget.number++;
            } else {
                showDot(widget, 3);
                widget.number = 1;
            }

            sendEmptyMessageDelayed(what, 400);
        }
    }

    /**
     * Makes the first num dots visible and hides the rest; a value outside 1 to 3 changes nothing.
     * It needs the dot views found in the attribute constructor.
     */
    public static void showDot(WaitingWidget widget, int num) {
        switch (num) {
            case 1:
                widget.mImv1.setVisibility(VISIBLE);
                widget.mImv2.setVisibility(GONE);
                widget.mImv3.setVisibility(GONE);
                break;
            case 2:
                widget.mImv1.setVisibility(VISIBLE);
                widget.mImv2.setVisibility(VISIBLE);
                widget.mImv3.setVisibility(GONE);
                break;
            case 3:
                widget.mImv1.setVisibility(VISIBLE);
                widget.mImv2.setVisibility(VISIBLE);
                widget.mImv3.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }
}
