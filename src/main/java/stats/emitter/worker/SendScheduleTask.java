/*
 * Posts message 1 to the manager's handler when the config calls for a flush, and arms the
 * periodic message 5 when the delay is positive.
 */
package stats.emitter.worker;

class SendScheduleTask implements Runnable {
    private final LocalEmitterWorker manager;

    SendScheduleTask(LocalEmitterWorker manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.getConfig().shouldFlush()) {
            manager.getHandler().sendEmptyMessage(1);
        }

        if (manager.getConfig().getDelay() > 0) {
            manager.getHandler().sendEmptyMessageDelayed(5, manager.getConfig().getDelay());
        }
    }
}
