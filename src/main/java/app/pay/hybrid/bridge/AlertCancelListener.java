/*
 * Cancelling the alert dialog sets the activity's animating flag, which
 * DownloadFinishListener.onFinish reads to end with code 2 instead of preparing auth.
 */
package app.pay.hybrid.bridge;

import android.content.DialogInterface;

import com.meizu.open.pay.hybrid.ui.PayAlertActivity;

public class AlertCancelListener implements DialogInterface.OnCancelListener
{
    public final PayAlertActivity activity;
    
    public AlertCancelListener(PayAlertActivity activity)
    {
        this.activity = activity;
    }
    
    public void onCancel(DialogInterface dialog)
    {
        activity.animating = true;
        // Skipped when the activity has no download service.
        if (activity.downloadService != null)
            activity.downloadService.markFinished();
    }
}
