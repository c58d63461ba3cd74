/*
 * Focuses the field at once, then posts a FocusRunnable on the view's queue to open the soft
 * keyboard.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.EditText;

public class FocusHelper {
    public static void focusAndShowKeyboard(Context context,EditText seeEditText) {
        seeEditText.requestFocus();
        seeEditText.post(new FocusRunnable(seeEditText,context));
    }

}
