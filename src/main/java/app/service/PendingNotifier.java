/*
 * Posted after the service dies; for every key in the manager's pending-apps map it calls
 * notifyStatus with codes 2 and 1.
 */
package app.service;

public class PendingNotifier implements Runnable {
    public final DeathHandler owner;

    public PendingNotifier(DeathHandler owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (String pkg : DistributionManager.getPendingApps(owner.manager).keySet()) {
            DistributionManager.notifyStatus(
                owner.manager, pkg, 2, 1);
        }
    }
}
