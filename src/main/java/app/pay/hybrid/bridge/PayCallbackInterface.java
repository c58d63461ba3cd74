/*
 * Starts SMS verification-code reading when the page asks, and unregisters it when the page
 * finishes.
 */
package app.pay.hybrid.bridge;

import com.meizu.open.pay.hybrid.method.model.SmsVerifier;
import com.meizu.open.pay.hybrid.method.model.VCodeConfig;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;
import com.meizu.open.pay.hybrid.ui.HybridBaseFragment;

public class PayCallbackInterface implements BaseNativeInterface.ActivityResultListener
{
    public final HybridBaseFragment fragment;
    
    public PayCallbackInterface(HybridBaseFragment fragment)
    {
        this.fragment = fragment;
    }
    
    public void onResult(VCodeConfig config)
    {
        // Unregisters any earlier verifier before replacing it, so only one stays registered at a
        // time.
        if (fragment.pendingTask != null) {
            fragment.pendingTask.unregister();
        }
        fragment.pendingTask = new SmsVerifier(fragment.hostActivity, fragment.handler, 1);
        fragment.pendingTask.start(config);
    }
    
    public void onFinish()
    {
        // Requires an earlier onResult, since pendingTask is dereferenced directly.
        fragment.pendingTask.unregister();
    }
}
