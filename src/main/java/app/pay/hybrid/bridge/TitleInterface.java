/*
 * Sets the host activity's title when the page navigates with a title; the callback variant has an
 * empty body.
 */
package app.pay.hybrid.bridge;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;
import com.meizu.open.pay.hybrid.ui.HybridBaseFragment;

public class TitleInterface implements BaseNativeInterface.NavigationListener
{
    public final HybridBaseFragment fragment;
    
    public TitleInterface(HybridBaseFragment fragment)
    {
        this.fragment = fragment;
    }
    
    public void onNavigate(String title)
    {
        // Ignored when the fragment has no activity.
        if (fragment.activity != null)
            fragment.activity.setTitle(title);
    }
    
    public void onNavigateWithCallback(JsCall callback)
    {
    }
}
