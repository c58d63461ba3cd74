/*
 * Runnable that defers one DistributionManager.sendMessage call, carrying the message code, Bundle
 * and flag captured at construction, so a send can be queued and run later.
 */
package app.service;

import android.os.Bundle;

public class NotifyTask implements Runnable {
    public final DistributionManager manager;
    public final int what;
    public final Bundle data;
    public final boolean flag;

    public NotifyTask(DistributionManager manager, int what, Bundle data, boolean flag) {
        this.manager = manager;
        this.what = what;
        this.data = data;
        this.flag = flag;
    }

    @Override
    public void run() {
        DistributionManager.sendMessage(manager, what, data, flag);
    }
}
