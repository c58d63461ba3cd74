/*
 * Handles death of the service process. It runs the connection's disconnect path to reset state
 * and messengers, and posts a PendingNotifier to the manager's handler to report each pending
 * package. It then connects again with the same connection.
 */
package app.service;

import android.content.Context;
import android.os.IBinder;

public class DeathHandler implements IBinder.DeathRecipient {
    public final DistributionManager manager;
    public final Context context;

    public DeathHandler(DistributionManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void binderDied() {
        DistributionManager.getConnection(manager)
                           .onServiceDisconnected(null);
        DistributionManager.getHandler(manager)
                           .post(new PendingNotifier(this));
        DistributionManager.connect(
            manager, context, DistributionManager.getConnection(manager));
    }
}
