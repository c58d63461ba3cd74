/*
 * Posts message 6, which the handler answers by sending all stored records once its gates pass.
 */
package wearable.emitter;

public class MessageTask implements Runnable {

    public final EmitterWorker emitter;

    public MessageTask(EmitterWorker emitter){
        this.emitter = emitter;
    }

    @Override
    public void run() {
        EmitterWorker.getHandler(emitter).sendEmptyMessage(6);
    }
}
