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
        // Each call replaces the pending task with a new SmsVerifier, then starts it with the
        // config.
        HybridBaseFragment.setPendingTask(fragment, new SmsVerifier(HybridBaseFragment.getHostActivityAlt(fragment), HybridBaseFragment.getHandlerAlt(fragment), 1));
        HybridBaseFragment.getPendingTask(fragment).start(config);
    }
    
    public void onFinish()
    {
        // Unregisters whichever task the latest onResult created.
        HybridBaseFragment.getPendingTask(fragment).unregister();
    }
}
