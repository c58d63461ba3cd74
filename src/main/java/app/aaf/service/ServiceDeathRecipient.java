/*
 * When the remote service process dies, resets the manager's connection state through the normal
 * disconnect path and then binds again.
 */
package app.aaf.service;

import android.os.IBinder;

public class ServiceDeathRecipient implements IBinder.DeathRecipient {

  public final AafManager manager;

  public ServiceDeathRecipient(AafManager manager) {
    this.manager = manager;
  }

  @Override
  public void binderDied() {
    AafManager.getServiceConnection(manager).onServiceDisconnected(null);
    AafManager.rebind(manager);
  }
}
