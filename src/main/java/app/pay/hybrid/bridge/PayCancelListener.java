/*
 * Installed by PayProgressInterface.onAccountWithCallback on the cancellable progress dialog;
 * cancelling runs the page's JsCall directly rather than through the handler.
 */
package app.pay.hybrid.bridge;

import android.content.DialogInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

public class PayCancelListener implements DialogInterface.OnCancelListener
{
    public final PayProgressInterface owner;
    public final JsCall callback;
    
    public PayCancelListener(PayProgressInterface owner, JsCall callback)
    {
        this.owner = owner;
        this.callback = callback;
    }
    
    public void onCancel(DialogInterface dialog)
    {
        // Skipped once the fragment has no WebView.
        if (owner.fragment.getWebView() != null)
            callback.execute(owner.fragment.getWebView());
    }
}
