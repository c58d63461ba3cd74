/*
 * Opens a URL requested by the page in an external app that accepts browsable VIEW intents,
 * swallowing any failure.
 */
package app.pay.hybrid.bridge;

import android.content.Intent;
import android.net.Uri;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;
import com.meizu.open.pay.hybrid.ui.HybridBaseFragment;

public class OpenUrlInterface implements BaseNativeInterface.StringCallback
{
    public final HybridBaseFragment fragment;
    
    public OpenUrlInterface(HybridBaseFragment fragment)
    {
        this.fragment = fragment;
    }
    
    public void onResult(String url)
    {
        try
        {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // Limits the intent to browsable targets and clears component and selector, so only
            // the URL decides which app handles it.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            fragment.activity.startActivity(intent);
        }
        catch (Exception e)
        {
            // Failures such as no matching app are printed and ignored.
            e.printStackTrace();
        }
    }
}
