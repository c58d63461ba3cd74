/*
 * Positive-button listener for NetworkCheckInterface's no-network dialog: opens system settings
 * through the owner fragment's activity.
 */
package app.pay.hybrid.bridge;

import android.content.DialogInterface;
import android.content.Intent;

public class OpenSettingsClickListener implements DialogInterface.OnClickListener
{
    public final NetworkCheckInterface owner;
    
    public OpenSettingsClickListener(NetworkCheckInterface owner)
    {
        this.owner = owner;
    }
    
    public void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent("android.settings.SETTINGS");
        // Reached through the owner, since this listener holds no context of its own.
        owner.fragment.activity.startActivity(intent);
    }
}
