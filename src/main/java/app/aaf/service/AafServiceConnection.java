/*
 * Bridges the Android binding callbacks to AafManager. On connect it marks the manager connected,
 * watches the remote binder for death, stores the AIDL proxy and flushes queued statuses. On
 * disconnect it clears the proxy and all three state flags.
 */
package app.aaf.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.aidl.AafService;
import app.launcher.util.LogUtils;

public class AafServiceConnection implements ServiceConnection {

  public final AafManager manager;

  public AafServiceConnection(AafManager manager) {
    this.manager = manager;
  }

  @Override
  public void onServiceConnected(ComponentName componentName, IBinder service) {
    LogUtils.logDebug("AAFManager", "onServiceConnected");
    AafManager.setConnected(manager, true);
    AafManager.setBinding(manager, false);
    AafManager.setUnbinding(manager, false);

    try {
      service.linkToDeath(AafManager.getDeathRecipient(manager), 0);
    } catch (RemoteException e) {
      LogUtils.logErrorWithCause("AAFManager", "linkToDeath", e);
    }

    // Must precede the flush below: with connected true and the interface set, each flushed
    // sendStatus calls the service directly instead of adding to the list being iterated.
    AafManager.setAidlInterface(manager, AafService.Stub.asInterface(service));

    // flush the statuses queued while the service was not connected
    for (AafStatus request : AafManager.getPendingRequests(manager)) {
      manager.sendStatus(request);
    }

    AafManager.getPendingRequests(manager).clear();
  }

  @Override
  public void onServiceDisconnected(ComponentName componentName) {
    LogUtils.logDebug("AAFManager", "onServiceDisconnected");
    AafManager.setAidlInterface(manager, null);
    AafManager.setConnected(manager, false);
    AafManager.setBinding(manager, false);
    AafManager.setUnbinding(manager, false);
  }
}
