/*
 * PayFragmentBridge posts this to the fragment's handler to send one string, such as a version
 * name, back to the page. The string is dropped when the WebView is gone.
 */
package app.pay.hybrid.bridge;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

public class StringResponseRunnable implements Runnable {

    public final PayFragmentBridge parent;

    public final JsCall response;

    public final String data;

    public StringResponseRunnable(PayFragmentBridge payFragmentBridge, JsCall jsCall, String value) {
        parent = payFragmentBridge;
        response = jsCall;
        data = value;
    }

    @Override
    public void run() {
        if (parent.fragment.getWebView() != null) {
            // The string is added without clearing, so any arguments already on the JsCall come
            // before it.
            response.addStringArg(data);
            response.execute(parent.fragment.getWebView());
        }
    }
}
