package org.cocos2dx.lib;

import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

/**
 * Stand-in for the Cocos2d-x edit box, which can't be had: a plain text field over the game view
 * with the keyboard, shown and hidden for the game's script.
 */
public class Cocos2dxEditBox {

    public static void showNative(String cursor, final int maxLength, final boolean multiple, boolean confirmHold,
                                  final String placeholder, final String value) {
        final Cocos2dxActivity activity = Cocos2dxHelper.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (activity.mEditText == null) {
                activity.mEditText = new EditText(activity);
                activity.mFrameLayout.addView(activity.mEditText, new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            EditText editText = activity.mEditText;
            editText.setFilters(maxLength > 0 ? new InputFilter[]{new InputFilter.LengthFilter(maxLength)} : new InputFilter[0]);
            editText.setSingleLine(!multiple);
            editText.setHint(placeholder);
            editText.setText(value);
            editText.setVisibility(View.VISIBLE);
            editText.requestFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, 0);
        });
    }

    public static void hideNative() {
        final Cocos2dxActivity activity = Cocos2dxHelper.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (activity.mEditText != null) {
                activity.mEditText.setVisibility(View.GONE);
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(activity.mEditText.getWindowToken(), 0);
            }
        });
    }
}
