/*
 * Shows text supplied by the page as toasts, using the fragment's activity as the context.
 */
package app.pay.hybrid.bridge;

import android.widget.Toast;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;
import com.meizu.open.pay.hybrid.ui.HybridBaseFragment;

/**
 * All three methods show the text as a long toast.
 */
public class ToastInterface implements BaseNativeInterface.TitleListener
{
    public final HybridBaseFragment fragment;
    
    public ToastInterface(HybridBaseFragment fragment)
    {
        this.fragment = fragment;
    }
    
    public void setTitle2(String message)
    {
        // The fragment's activity serves as the toast context, so it must be attached when any of
        // these three methods is called.
        Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show();
    }
    
    public void setSubtitle(String message)
    {
        Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show();
    }
    
    public void setHint(String message)
    {
        Toast.makeText(fragment.activity, message, Toast.LENGTH_LONG).show();
    }
}
