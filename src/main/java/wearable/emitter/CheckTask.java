/*
 * Runnable that posts message 1 to the worker's handler when getConfig(emitter).i() is true, then,
 * if b() is positive, schedules message 5 that many milliseconds later.
 */
package wearable.emitter;

public class CheckTask implements Runnable {

    public final EmitterWorker emitter;

    public CheckTask(EmitterWorker emitter){
        this.emitter = emitter;
    }

    @Override
    public void run() {
        if(EmitterWorker.getConfig(emitter).i()){
            EmitterWorker.getHandler(emitter).sendEmptyMessage(1);
        }
        if(EmitterWorker.getConfig(emitter).b() > 0) {
            EmitterWorker.getHandler(emitter).sendEmptyMessageDelayed(5, EmitterWorker.getConfig(emitter).b());
        }
    }
}
