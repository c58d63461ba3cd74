/*
 * Handles bind and unbind events for the distribution service, storing state and messengers on the
 * DistributionManager. On connect it records state 2, wraps the binder in a Messenger for outgoing
 * calls, builds a reply Messenger on the manager's handler and registers the death recipient. It
 * then runs and clears the queued tasks. On disconnect it resets state to 0 and drops both
 * messengers.
 */
package app.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

public class ConnectionHandler implements ServiceConnection {
    public final DistributionManager manager;

    public ConnectionHandler(DistributionManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DistributionManager.setState(manager, 2);
        DistributionManager.setServiceMessenger(manager, new Messenger(iBinder));
        DistributionManager.setReplyMessenger(
            manager, new Messenger(DistributionManager.getHandler(manager)));
        DistributionManager.setBinder(manager, iBinder);
        try {
            iBinder.linkToDeath(DistributionManager.getDeathRecipient(manager), 0);
        } catch (RemoteException e) {
            Log.d("DistributionManager", "linkToDeath", e);
        }

        // Runs only after the messengers and binder are stored, so queued tasks see a connected
        // manager.
        for (Runnable task : DistributionManager.getPendingTasks(manager)) {
            task.run();
        }
        DistributionManager.getPendingTasks(manager).clear();
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        DistributionManager.setState(manager, 0);
        DistributionManager.setServiceMessenger(manager, (Messenger) null);
        DistributionManager.setReplyMessenger(manager, null);
    }
}
