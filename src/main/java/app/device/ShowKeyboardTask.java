/*
 * A Runnable that asks the input method manager to show the soft keyboard for one WebView.
 * SHOW_IMPLICIT marks the request as not made explicitly by the user. KeyboardUtil posts it to the
 * view, so it runs on the UI thread.
 */
package app.device;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

public final class ShowKeyboardTask implements Runnable {

    public final Context context;
    public final WebView webView;

    public ShowKeyboardTask(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @Override
    public void run() {
        ((InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(webView, InputMethodManager.SHOW_IMPLICIT);
    }
}
