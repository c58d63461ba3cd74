/*
 * Runnable posted by PayChannel.notifySuccess that delivers onSuccess with the channel name and
 * PayInfo, or only logs if the activity is destroyed by then.
 */
package pay.channel;

public class SuccessCallback implements Runnable {
    public final PayChannel task;

    public SuccessCallback(PayChannel task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (!task.isActivityDestroyed()) {
            task.callback.onSuccess(task.channelName, task.payInfo);
        } else {
            PayLog.logError("pay success while activity destroyed!");
        }
    }
}
