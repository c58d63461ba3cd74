/*
 * Dismiss listener from PayDialogInterface.onDialog: each dismissal posts a PayDismissRunnable to
 * the fragment's handler, which then executes the page's dismiss JsCall on the WebView.
 */
package app.pay.hybrid.bridge;

import android.content.DialogInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

import com.meizu.open.pay.hybrid.ui.HybridBaseFragment;

public class PayDismissListener implements DialogInterface.OnDismissListener
{
    public final PayDialogInterface owner;
    public final JsCall callback;
    
    public PayDismissListener(PayDialogInterface owner, JsCall callback)
    {
        this.owner = owner;
        this.callback = callback;
    }
    
    public void onDismiss(DialogInterface dialog)
    {
        owner.fragment.handler.post(new PayDismissRunnable(this));
    }
}
