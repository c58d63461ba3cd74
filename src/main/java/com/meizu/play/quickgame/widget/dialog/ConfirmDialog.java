/*
 * A dialog without a window title that shows a title line and two text buttons, whose labels come
 * from the constructor. The views are inflated and filled in init, which runs from onCreate, so
 * the TextView fields stay null until the dialog is first created. Both buttons share one listener
 * that dispatches by view id to leftClick or rightClick. Those methods notify the optional
 * ClickListenerInterface and dismiss.
 */
package com.meizu.play.quickgame.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import org.cocos2dx.lib.R;

public class ConfirmDialog extends Dialog {

    public Context context;
    public String mTitle;
    public String mLeftText;
    public String mRightText;

    public TextView mTvTitle;
    public TextView mTvLeft;
    public TextView mTvRight;

    public ClickListenerInterface mClickListenerInterface;

    public interface ClickListenerInterface {

        void onLeftClick();

        void onRightClick();
    }

    public ConfirmDialog(Context context, String title, String leftText, String rightText) {
        super(context);
        this.context = context;
        this.mTitle = title;
        this.mLeftText = leftText;
        this.mRightText = rightText;
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.game_dialog, null);
        // Window features must be requested before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(view);

        mTvTitle = view.findViewById(R.id.title);
        mTvLeft = view.findViewById(R.id.left_button);
        mTvRight = view.findViewById(R.id.right_button);
        mTvTitle.setText(mTitle);
        mTvLeft.setText(mLeftText);
        mTvRight.setText(mRightText);

        mTvLeft.setOnClickListener(new clickListener());
        mTvRight.setOnClickListener(new clickListener());

        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Lets the window wrap the inflated layout in both directions.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * May be set or left null at any time; the click methods skip the callback when it is null.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.mClickListenerInterface = clickListenerInterface;
    }

    public void leftClick() {
        if (mClickListenerInterface != null) {
            mClickListenerInterface.onLeftClick();
        }
        dismiss();
    }

    public void rightClick() {
        if (mClickListenerInterface != null) {
            mClickListenerInterface.onRightClick();
        }
        dismiss();
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // The dialog is dismissed here and again inside leftClick or rightClick, so the
            // callback runs after the first dismiss.
            dismiss();
            if (id == R.id.left_button) {
                leftClick();
            } else if (id == R.id.right_button) {
                rightClick();
            }
        }
    }
}
