/*
 * Animates a loading label by cycling a resource format string through one, two and three dots
 * every 400 ms, using a Handler bound to the constructing thread's Looper. The attribute
 * constructor starts the loop. Attaching restarts it and detaching clears pending messages, while
 * stopWaitting ends it for good and shows an error string. The handler and the view share number
 * and mStopAni.
 */
package com.meizu.play.quickgame.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meizu.play.quickgame.utils.Utils;

import org.cocos2dx.lib.R;

public class WaitingTextView extends TextView {

    public boolean mStopAni;
    public UpdateHandler mUpdateHandler;
    public final String SUB_TAG = "WaitingTextView";
    /**
     * Step counter in the cycle 1→2→3→1: 1 selects one dot, 2 selects two, and 3 selects three and
     * resets to 1.
     */
    public int number = 1;
    public String str;


    public WaitingTextView(Context context) {
        super(context);
    }

    /**
     * The error text stays because the next handled message returns before any setText and does
     * not repost.
     */
    public void stopWaitting() {
        Utils.log(SUB_TAG, "setWaitError");
        mStopAni = true;
        setText(R.string.loading_err);
    }

    public WaitingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        str = context.getResources().getString(R.string.text_number);
        // Only this constructor creates the handler; the one-argument constructor leaves it null,
        // which the attach and detach checks allow for.
        mUpdateHandler = new UpdateHandler();
        mUpdateHandler.sendEmptyMessage(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The hasMessages check keeps a second loop from starting, which would double the update
        // rate.
        if (mUpdateHandler != null && !mStopAni && !mUpdateHandler.hasMessages(0)) {
            mUpdateHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mUpdateHandler != null) {
            mUpdateHandler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    class UpdateHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mStopAni) {
                Utils.log(SUB_TAG, "stop waiting");
                return;
            }
            int what = msg.what;
            if (number % 3 == 1) {
                setText(String.format(str, "."));
                number++;
            } else if (number % 3 == 2) {
                setText(String.format(str, ".."));
                number++;
            } else {
                setText(String.format(str, "..."));
                number = 1;
            }

            // Reposts with the same what, so the loop runs until mStopAni is set or the view is detached.
            sendEmptyMessageDelayed(what, 400);
        }
    }
}
