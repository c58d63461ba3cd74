/*
 * Stores the payload, marks its id as pending and arms one delayed message 1 on the cache handler.
 */
package stats.emitter.worker;

import com.meizu.statsapp.v3.lib.plugin.payload.TrackerPayload;

class CacheInsertTask implements Runnable {
    private final LocalEmitterWorker manager;

    private final TrackerPayload payload;

    CacheInsertTask(LocalEmitterWorker manager, TrackerPayload payload) {
        this.manager = manager;
        this.payload = payload;
    }

    @Override
    public void run() {
        long id = manager.getStore().insert(payload);
        manager.getPendingIds().add(id);

        // 延迟发送
        if (!manager.getCacheHandler().hasMessages(1)) {
            // Armed only when none is queued, so the delay counts from the first pending insert; 5
            // cache seconds gives 5000 ms.
            manager.getCacheHandler().sendEmptyMessageDelayed(1, manager.getConfig().getCacheSeconds() * 1000);
        }
    }
}
