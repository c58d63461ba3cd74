/*
 * A retry click reloads the page when the network is available, otherwise opens system settings so
 * the user can connect.
 */
package app.pay.hybrid.bridge;

import android.content.Intent;
import android.view.View;

import app.device.NetworkUtils;

import com.meizu.open.pay.hybrid.ui.HybridBaseFragment;

public class NetworkRetryClickListener implements View.OnClickListener
{
    public final HybridBaseFragment fragment;
    
    public NetworkRetryClickListener(HybridBaseFragment fragment)
    {
        this.fragment = fragment;
    }
    
    public void onClick(View v)
    {
        if (NetworkUtils.isNetworkAvailable(fragment.hostActivity))
            fragment.loadPageUrl();
        else
        {
            Intent intent = new Intent("android.settings.SETTINGS");
            // FLAG_ACTIVITY_NEW_TASK
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Started through the fragment rather than its activity, with the new-task flag set.
            fragment.startActivity(intent);
        }
    }
}
