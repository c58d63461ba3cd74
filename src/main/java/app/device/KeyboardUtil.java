/*
 * Hides or shows the soft keyboard for a WebView. Showing is posted to the view's queue as a
 * ShowKeyboardTask, so it runs on the UI thread after any pending work.
 */
package app.device;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

public class KeyboardUtil {
    public static boolean hideKeyboard(Context context, WebView webView) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Returns whatever the input method manager reports for the hide request.
        return imm.hideSoftInputFromWindow(webView.getApplicationWindowToken(), 0);
    }



    public static void showKeyboard(Context context, WebView webView) {
        webView.post(new ShowKeyboardTask(context, webView));
    }
}
