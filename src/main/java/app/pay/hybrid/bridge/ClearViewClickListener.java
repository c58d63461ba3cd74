/*
 * A click blanks the fragment's WebView and reloads the page URL.
 */
package app.pay.hybrid.bridge;

import android.view.View;

import com.meizu.open.pay.hybrid.ui.HybridBaseFragment;

public class ClearViewClickListener implements View.OnClickListener
{
    public final HybridBaseFragment fragment;
    
    public ClearViewClickListener(HybridBaseFragment fragment)
    {
        this.fragment = fragment;
    }
    
    public void onClick(View v)
    {
        // The null check guards both calls, so a click with no WebView does nothing.
        if (fragment.getWebView() != null)
        {
            fragment.getWebView().clearView();
            fragment.loadPageUrl();
        }
    }
}
