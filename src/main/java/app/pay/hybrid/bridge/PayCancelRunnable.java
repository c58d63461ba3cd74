/*
 * Runs the negative-button JsCall on the fragment's WebView from the handler, skipping it when the
 * WebView is gone.
 */
package app.pay.hybrid.bridge;

public class PayCancelRunnable implements Runnable
{
    public final PayCancelClickListener parent;
    
    public PayCancelRunnable(PayCancelClickListener parent)
    {
        this.parent = parent;
    }
    
    public void run()
    {
        if (parent.owner.fragment.getWebView() != null)
            parent.callback.execute(parent.owner.fragment.getWebView());
    }
}
