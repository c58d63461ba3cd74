/*
 * Asks the manager's handler for an immediate send by posting message 6.
 */
package stats.emitter.worker;

class FlushTask implements Runnable {
    private final LocalEmitterWorker manger;

    FlushTask(LocalEmitterWorker manger) {
        this.manger = manger;
    }

    @Override
    public void run() {
        manger.getHandler().sendEmptyMessage(6);
    }
}
