/*
 * PayFragmentBridge posts this to the fragment's handler to send one integer back to the page. The
 * answer is dropped when the WebView is gone.
 */
package app.pay.hybrid.bridge;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

public class IntResponseRunnable implements Runnable {

    public final PayFragmentBridge parent;

    public final JsCall response;

    public final int code;

    public IntResponseRunnable(PayFragmentBridge payFragmentBridge, JsCall jsCall, int i) {
        parent = payFragmentBridge;
        response = jsCall;
        code = i;
    }

    @Override
    public void run() {
        if (parent.fragment.getWebView() != null) {
            // The integer is added without clearing, so any arguments already on the JsCall come
            // before it.
            response.addInt(code);
            response.execute(parent.fragment.getWebView());
        }
    }
}
