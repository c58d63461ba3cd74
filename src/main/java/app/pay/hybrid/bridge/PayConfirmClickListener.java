/*
 * Positive-button listener from PayDialogInterface.onDialog: each click posts a PayConfirmRunnable
 * to the fragment's handler, so the positive JsCall runs after the click handler returns.
 */
package app.pay.hybrid.bridge;

import android.content.DialogInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

import com.meizu.open.pay.hybrid.ui.HybridBaseFragment;

public class PayConfirmClickListener implements DialogInterface.OnClickListener
{
    public final PayDialogInterface owner;
    public final JsCall callback;
    
    public PayConfirmClickListener(PayDialogInterface owner, JsCall callback)
    {
        this.owner = owner;
        this.callback = callback;
    }
    
    public void onClick(DialogInterface dialog, int which)
    {
        owner.fragment.handler.post(new PayConfirmRunnable(this));
    }
}
