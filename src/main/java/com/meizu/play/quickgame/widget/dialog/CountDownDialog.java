/*
 * Adds a per-second countdown to ConfirmDialog's left button, labelling it with the original text
 * and the remaining seconds. It presses the button automatically when time runs out.
 */
package com.meizu.play.quickgame.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

public class CountDownDialog extends ConfirmDialog {

    public int mRestTime = 5;
    public String mOriginLeftText;

    public CountDownDialog(Context context, String title, String leftText, String rightText, int countDown) {
        super(context, title, leftText, rightText);
        mOriginLeftText = leftText;
        mRestTime = countDown;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs init, which must find mTvLeft before updateText uses it.
        super.onCreate(savedInstanceState);
        updateText();
        countDown();
    }

    private void countDown() {

        new Handler().postDelayed(new Runnable() {
            public void run() {
                // With countDown 3 the label reads 3s, 2s, 1s, 0s. At the fourth tick mRestTime is
                // -1 and leftClick dismisses. The following tick then stops, because the dialog is
                // no longer showing.
                if (isShowing()) {
                    mRestTime--;
                    if (mRestTime < 0) {
                        leftClick();
                    }
                    updateText();
                    countDown();
                }
            }
        }, 1000);
    }

    private String getCancelText() {
        StringBuilder builder = new StringBuilder();
        builder.append(mOriginLeftText).append(" ").append(mRestTime).append("s");
        return builder.toString();
    }

    private void updateText() {
        mTvLeft.setText(getCancelText());
    }
}
