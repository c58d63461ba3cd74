/*
 * Runnable that stores one payload in the worker's event store, then posts message 2 so the
 * handler can check whether the new total should be sent.
 */
package wearable.emitter;

import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

public class PayloadTask implements Runnable {

    public final EmitterWorker emitter;

    public final TrackerPayload payload;

    public PayloadTask(EmitterWorker emitter,TrackerPayload payload){
        this.emitter = emitter;
        this.payload = payload;
    }

    @Override
    public void run() {
        EmitterWorker.getEventStore(emitter).insert(this.payload);
        EmitterWorker.getHandler(emitter).sendEmptyMessage(2);
    }
}
