/*
 * Dialog button listener with an empty body, used as the negative button of
 * NetworkCheckInterface's settings dialog.
 */
package app.pay.hybrid.bridge;

import android.content.DialogInterface;

public class NoOpDialogClickListener implements DialogInterface.OnClickListener
{
    public final NetworkCheckInterface owner;
    
    public NoOpDialogClickListener(NetworkCheckInterface owner)
    {
        this.owner = owner;
    }
    
    public void onClick(DialogInterface dialog, int which)
    {
    }
}
