/*
 * Applies a new emitter config, then restarts the periodic message 5 timer on the manager's
 * handler using the delay now in effect.
 */
package stats.emitter.worker;

import com.meizu.statsapp.v3.lib.plugin.emitter.EmitterConfig;

class ConfigUpdateTask implements Runnable {
    private final LocalEmitterWorker manager;
    private final EmitterConfig config;

    ConfigUpdateTask(LocalEmitterWorker manager, EmitterConfig config) {
        this.manager = manager;
        this.config = config;
    }

    @Override
    public void run() {
        manager.applyConfig(config);

        // Removing the queued message first keeps only one timer; a delay of zero or less leaves
        // it stopped.
        manager.getHandler().removeMessages(5);
        if (manager.getConfig().getDelay() > 0) {
            manager.getHandler().sendEmptyMessageDelayed(5, manager.getConfig().getDelay());
        }
    }
}
