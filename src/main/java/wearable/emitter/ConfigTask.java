/*
 * Runnable that swaps in a new EmitterConfig and restarts the message-5 timer from it.
 */
package wearable.emitter;

import com.meizu.statsapp.v3.lib.plugin.emitter.EmitterConfig;

public class ConfigTask implements Runnable {

    public final EmitterWorker emitter;

    public final EmitterConfig config;

    public ConfigTask(EmitterWorker emitter,EmitterConfig config){
        this.emitter = emitter;
        this.config = config;
    }

    @Override
    public void run() {
        EmitterWorker.setConfig(emitter,config);
        // Removing pending 5s before re-posting leaves at most one queued; if the new b() is 0 or
        // less, none is posted.
        EmitterWorker.getHandler(emitter).removeMessages(5);
        if(EmitterWorker.getConfig(emitter).b() > 0) {
            EmitterWorker.getHandler(emitter).sendEmptyMessageDelayed(5, EmitterWorker.getConfig(emitter).b());
        }
    }
}
