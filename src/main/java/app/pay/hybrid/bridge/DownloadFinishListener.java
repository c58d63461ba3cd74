/*
 * When the download completes, either finishes the alert activity with result code 2 and a fixed
 * message, or moves on to prepareAuth.
 */
package app.pay.hybrid.bridge;

import android.app.Activity;

import com.meizu.open.pay.hybrid.service.HybridDownloadService;
import com.meizu.open.pay.hybrid.ui.PayAlertActivity;

public class DownloadFinishListener implements HybridDownloadService.FinishListener
{
    public final PayAlertActivity activity;
    
    public DownloadFinishListener(PayAlertActivity activity)
    {
        this.activity = activity;
    }
    
    public void onFinish()
    {
        // The animating flag is set to true by AlertCancelListener when the dialog is cancelled.
        if (activity.animating)
            activity.finishWithResult(2, "用户取消");
        else
            activity.prepareAuth((Activity) activity);
    }
}
