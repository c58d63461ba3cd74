/*
 * Controls the host activity's progress dialog for the page: onAccountWithCallback shows a
 * cancellable progress with a cancel callback, onError shows a non-cancellable one, onAccount only
 * updates the message, and onCancel removes the cancel listener and dismisses. Every method
 * returns early when the fragment has no activity.
 */
package app.pay.hybrid.bridge;

import android.content.DialogInterface;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

import com.meizu.open.pay.base.BaseActivity;
import com.meizu.open.pay.hybrid.method.BaseNativeInterface;
import com.meizu.open.pay.hybrid.ui.HybridBaseFragment;

public class PayProgressInterface implements BaseNativeInterface.AccountListener
{
    public final HybridBaseFragment fragment;
    
    public PayProgressInterface(HybridBaseFragment fragment)
    {
        this.fragment = fragment;
    }
    
    public void onAccountWithCallback(String message, JsCall callback)
    {
        BaseActivity activity = fragment.activity;
        if (activity == null)
            return;
        activity.setProgressMessage(message);
        fragment.activity.setCancelable(true);
        // Cancelling the dialog then runs the page's callback through PayCancelListener.
        fragment.activity.setOnCancelListener(new PayCancelListener(this, callback));
        fragment.activity.showProgress();
    }
    
    public void onError(String message)
    {
        BaseActivity activity = fragment.activity;
        if (activity == null)
            return;
        activity.setProgressMessage(message);
        fragment.activity.setCancelable(false);
        fragment.activity.showProgress();
    }
    
    public void onCancel()
    {
        BaseActivity activity = fragment.activity;
        if (activity == null)
            return;
        // The listener is cleared so a later cancel no longer runs the earlier page callback.
        activity.setOnCancelListener((DialogInterface.OnCancelListener) null);
        fragment.activity.dismiss();
    }
    
    public void onAccount(String message)
    {
        BaseActivity activity = fragment.activity;
        if (activity == null)
            return;
        // Only updates the message while the activity reports itself active.
        if (activity.isActive())
            fragment.activity.setProgressMessage(message);
    }
}
