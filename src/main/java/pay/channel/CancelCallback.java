/*
 * Runnable posted by PayChannel.notifyCanceled that reports cancellation to the channel's
 * callback, or only logs if the activity is destroyed by the time it runs.
 */
package pay.channel;

public class CancelCallback implements Runnable {

    public final PayChannel task;

    public CancelCallback(PayChannel task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!task.isActivityDestroyed()) {
            task.callback.onCancel(task.channelName, task.payInfo);
        } else {
            PayLog.logError("pay canceled while activity destroyed!");
        }
    }
}
