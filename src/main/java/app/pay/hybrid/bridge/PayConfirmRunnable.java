/*
 * Handler-posted step that executes the positive-button JsCall on the fragment's WebView, doing
 * nothing if the WebView is gone.
 */
package app.pay.hybrid.bridge;

public class PayConfirmRunnable implements Runnable
{
    public final PayConfirmClickListener parent;
    
    public PayConfirmRunnable(PayConfirmClickListener parent)
    {
        this.parent = parent;
    }
    
    public void run()
    {
        if (parent.owner.fragment.getWebView() != null)
            parent.callback.execute(parent.owner.fragment.getWebView());
    }
}
