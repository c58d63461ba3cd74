/*
 * Answers web-page network requests: onRequest reports connectivity back to the page, onClose
 * opens system settings, and onRefresh shows a dialog offering to open network settings. The
 * dialog reuses the fragment's shared dialogBuilder, resetting it first, and stores the shown
 * dialog in fragment.dialog.
 */
package app.pay.hybrid.bridge;

import android.content.Intent;

import com.meizu.open.pay.hybrid.method.jsbridge.JsCall;
import app.device.DialogBuilder;
import app.device.NetworkUtils;
import app.res2.StringIds;

import com.meizu.open.pay.hybrid.method.BaseNativeInterface;
import com.meizu.open.pay.hybrid.ui.HybridBaseFragment;

public class NetworkCheckInterface implements BaseNativeInterface.WebPageListener
{
    public final HybridBaseFragment fragment;
    
    public NetworkCheckInterface(HybridBaseFragment fragment)
    {
        this.fragment = fragment;
    }
    
    public void onRequest(JsCall callback)
    {
        if (fragment.getWebView() != null)
        {
            boolean networkAvailable = NetworkUtils.isNetworkAvailable(fragment.hostActivity);
            callback.clearArgs();
            // The boolean is sent as the string "true" or "false", the only argument after
            // clearArgs.
            callback.addStringArg(String.valueOf(networkAvailable));
            callback.execute(fragment.getWebView());
        }
    }
    
    public void onClose()
    {
        if (fragment.activity == null)
            return;
        Intent intent = new Intent("android.settings.SETTINGS");
        fragment.activity.startActivity(intent);
    }
    
    public void onRefresh()
    {
        DialogBuilder builder;
        // Shows no dialog when the fragment has no dialog builder.
        if (fragment.dialogBuilder == null)
            return;
        fragment.dialogBuilder.reset();
        builder = fragment.dialogBuilder;
        builder.setMessage(fragment.activity.getString(StringIds.no_network_to_setting));
        builder.setPositiveButton(
                fragment.activity.getString(StringIds.setting_network),
                new OpenSettingsClickListener(this));
        // The negative button's listener has an empty body.
        builder.setNegativeButton(new NoOpDialogClickListener(this));
        fragment.dialog = fragment.dialogBuilder.show();
    }
}
