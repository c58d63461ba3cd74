/*
 * Reports a status to the page by appending code, subCode and message to the web callback's JsCall
 * and executing it on the WebView.
 */
package app.pay.hybrid.bridge;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

import com.meizu.open.pay.hybrid.ui.PayFragment;

public class StatusCallbackRunnable implements Runnable
{
    public final PayFragment.WebCallback owner;
    public final int code;
    public final int subCode;
    public final String message;
    
    public StatusCallbackRunnable(PayFragment.WebCallback owner, int code, int subCode, String message)
    {
        this.owner = owner;
        this.code = code;
        this.subCode = subCode;
        this.message = message;
    }
    
    public void run()
    {
        // Nothing is sent once the fragment has no WebView; unlike ResultCallbackRunnable, the
        // code and subcode come from the caller.
        if (owner.fragment.getWebView() != null)
        {
            JsCall callback = owner.callback;
            callback.addInt(this.code);
            callback.addInt(this.subCode);
            callback.addStringArg(this.message);
            callback.execute(owner.fragment.getWebView());
        }
    }
}
