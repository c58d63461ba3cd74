/*
 * A TextInputLayout runs its own touches through a GestureDetector so that a tap anywhere in the
 * layout focuses the inner EditText and shows the soft keyboard. onDown arms a tap, onLongPress
 * marks it as long and onFling disarms it. onSingleTapUp acts on those flags and then resets both.
 * onTouchEvent feeds the detector first, still passes the event to the superclass and returns the
 * detector's verdict.
 */
package com.dalrivo.moc.directservice.common.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.material.textfield.TextInputLayout;

import app.ui.dialog.FocusHelper;

/**
 * 点击整个TextInputLayout区域即可让输入框获取焦点的TextInputLayout
 */

public class BaseTextInputLayout extends TextInputLayout implements GestureDetector.OnGestureListener {

    public GestureDetector                gestureDetector;
    public boolean                        isDownPressed  = false;
    public boolean                        isLongPressed = false;

    public BaseTextInputLayout(Context context) {
        this(context, null);
    }

    public BaseTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(this.getContext(),this);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        isDownPressed = true;
        isLongPressed = false;
        // Because onTouchEvent returns the detector's result, returning true here claims the
        // gesture so that later move and up events keep reaching this view.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Only a press that began in onDown and was not cleared by onFling acts here, and both
        // flags are reset afterwards either way.
        if(isDownPressed) {
            if(isLongPressed) {
                onLongTapAction();
            } else {
                showSoftKeyboard();
            }
        }
        isDownPressed = false;
        isLongPressed = false;
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        isLongPressed = true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        isDownPressed = false;
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = gestureDetector.onTouchEvent(event);
        super.onTouchEvent(event);
        return result;
    }

    public final void showSoftKeyboard() {
        FocusHelper.focusAndShowKeyboard(getContext(), getEditText());
    }

    public final void onLongTapAction() {
    }
}
