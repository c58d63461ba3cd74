/*
 * Runnable posted by PayChannel.notifyError that carries the error message to the channel's
 * onError callback, or puts that message in the log instead once the activity is destroyed.
 */
package pay.channel;

public class ErrorCallback implements Runnable {
    public final PayChannel task;
    public final String message;

    public ErrorCallback(PayChannel task, String message) {
        this.task = task;
        this.message = message;
    }

    @Override
    public void run() {
        if (!task.isActivityDestroyed()) {
            task.callback.onError(task.channelName, task.payInfo, message);
        } else {
            PayLog.logError("pay error while activity destroyed:" + message);
        }
    }
}
