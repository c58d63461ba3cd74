/*
 * Lets the page hide or show the soft keyboard for the fragment's WebView: close hides it and show
 * shows it.
 */
package app.pay.hybrid.bridge;

import app.device.KeyboardUtil;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;
import com.meizu.open.pay.hybrid.ui.HybridBaseFragment;

public class PageActionInterface implements BaseNativeInterface.InputMethodListener
{
    public final HybridBaseFragment fragment;
    
    public PageActionInterface(HybridBaseFragment fragment)
    {
        this.fragment = fragment;
    }
    
    public void close()
    {
        // Both methods do nothing unless the fragment has both an activity and a WebView.
        if (fragment.activity != null && fragment.getWebView() != null)
            KeyboardUtil.hideKeyboard(fragment.activity, fragment.getWebView());
    }
    
    public void show()
    {
        if (fragment.activity != null && fragment.getWebView() != null)
            KeyboardUtil.showKeyboard(fragment.activity, fragment.getWebView());
    }
}
