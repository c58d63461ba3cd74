/*
 * Handler-posted step that executes the dismiss JsCall on the fragment's WebView, unless the
 * WebView is gone.
 */
package app.pay.hybrid.bridge;

public class PayDismissRunnable implements Runnable
{
    public final PayDismissListener parent;
    
    public PayDismissRunnable(PayDismissListener parent)
    {
        this.parent = parent;
    }
    
    public void run()
    {
        if (parent.owner.fragment.getWebView() != null)
            parent.callback.execute(parent.owner.fragment.getWebView());
    }
}
