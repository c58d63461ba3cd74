/*
 * Sends a success result to the page by appending arguments to the web callback's JsCall and
 * executing it on the WebView.
 */
package app.pay.hybrid.bridge;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

import com.meizu.open.pay.hybrid.ui.PayFragment;

public class ResultCallbackRunnable implements Runnable
{
    public final PayFragment.WebCallback owner;
    public final String value1;
    public final String value2;
    public final String value3;
    
    public ResultCallbackRunnable(PayFragment.WebCallback owner, String value1, String value2, String value3)
    {
        this.owner = owner;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
    }
    
    public void run()
    {
        if (owner.fragment.getWebView() != null)
        {
            JsCall callback = owner.callback;
            // Arguments go in this order: code 200, subcode 0, then value1, value2 and value3.
            // Nothing is sent when the fragment has no WebView.
            callback.addInt(200);
            callback.addInt(0);
            callback.addStringArg(value1);
            callback.addStringArg(value2);
            callback.addStringArg(value3);
            callback.execute(owner.fragment.getWebView());
        }
    }
}
