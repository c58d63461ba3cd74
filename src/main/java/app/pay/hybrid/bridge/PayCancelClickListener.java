/*
 * Negative-button listener from PayDialogInterface.onDialog: posts a PayCancelRunnable to the
 * fragment's handler, which later runs the negative JsCall on the WebView.
 */
package app.pay.hybrid.bridge;

import android.content.DialogInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

import com.meizu.open.pay.hybrid.ui.HybridBaseFragment;

public class PayCancelClickListener implements DialogInterface.OnClickListener
{
    public final PayDialogInterface owner;
    public final JsCall callback;
    
    public PayCancelClickListener(PayDialogInterface owner, JsCall callback)
    {
        this.owner = owner;
        this.callback = callback;
    }
    
    public void onClick(DialogInterface dialog, int which)
    {
        // A null callback means the click triggers nothing.
        if (callback != null)
            owner.fragment.handler.post(new PayCancelRunnable(this));
    }
}
