/*
 * Helpers for input UI: one hides the soft keyboard for whichever given view has focus, and one
 * builds a wait dialog with preset text and cancel behaviour.
 */
package app.device;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalrivo.moc.directservice.common.widgets.WaitProgressDialog;

import app.res2.StringIds;

public class InputUtils {

    public static boolean hideKeyboard(Context context, View... views) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // When no input method is active, it returns false without checking views. Otherwise only
        // the first focused view, in argument order, is used.
        boolean active = imm.isActive();
        if (active) {
            for (View view : views) {
                if (view.hasFocus()) {
                    return imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
            }
        }
        return false;
    }

    public static WaitProgressDialog createWaitDialog(Context context) {
        WaitProgressDialog waitDialog = new WaitProgressDialog(context);
        waitDialog.setTitleText(context.getResources().getString(StringIds.WaitTip));
        waitDialog.setCancelable(true);
        // The dialog can be cancelled with back but not by touching outside it.
        waitDialog.setCanceledOnTouchOutside(false);
        return waitDialog;
    }
}
