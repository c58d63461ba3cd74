/*
 * Runnable posted by FocusHelper that focuses the edit text again and asks the input method
 * manager to show the keyboard.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class FocusRunnable implements Runnable {

    public final EditText editText;

    public final Context context;

    public FocusRunnable(EditText editText,Context context) {
        this.editText = editText;
        this.context = context;
    }

    @Override
    public void run() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(context.INPUT_METHOD_SERVICE);
        // 1 is the value of InputMethodManager.SHOW_IMPLICIT.
        imm.showSoftInput(editText, 1);
    }

}
