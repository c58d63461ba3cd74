/*
 * Keeps one bound connection to an external AIDL status service and delivers AafStatus records
 * over it. The first getInstance call constructs the manager, and its constructor starts binding.
 * While connected, sendStatus sends directly; otherwise it queues the status in pendingRequests
 * and binds. AafServiceConnection and ServiceDeathRecipient change the flags and the interface
 * through the static accessors: they flush the queue on connect, and they reset and rebind when
 * the remote process dies. unbind drops the connection and discards any queued statuses.
 */
package app.aaf.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import app.aidl.AafService;
import app.launcher.util.LogUtils;
import lib.quickapp.base.core.runtime.AppEnvironment;

import java.util.ArrayList;
import java.util.List;

public final class AafManager {

  /**
   * Volatile so a thread passing the unlocked null check in getInstance sees a fully constructed
   * manager.
   */
  public static volatile AafManager sInstance;
  public Context context = AppEnvironment.getInstance().getContext().getApplicationContext();
  public ServiceConnection serviceConnection;
  /**
   * Set only through the connection callbacks: true from onServiceConnected until
   * onServiceDisconnected, which the death recipient also triggers.
   */
  public boolean connected;
  /**
   * True while a bindService request is outstanding; sendStatus checks it so repeated statuses do
   * not start extra binds.
   */
  public boolean binding;
  public boolean unbinding;
  public AafService aidlInterface;
  public IBinder.DeathRecipient deathRecipient;
  /**
   * Statuses received while not connected, in arrival order; this class changes it only while
   * holding the list's own monitor.
   */
  public final List<AafStatus> pendingRequests = new ArrayList<>();

  /**
   * Both callbacks are created before bind() because bindService needs serviceConnection.
   */
  public AafManager() {
    deathRecipient = new ServiceDeathRecipient(this);
    serviceConnection = new AafServiceConnection(this);

    bind();
  }

  public static AafManager getInstance() {
    if (sInstance == null) {
      synchronized (AafManager.class) {
        if (sInstance == null) {
          sInstance = new AafManager();
        }
      }
    }

    return sInstance;
  }

  public void unbind() {
    // unbindService is called only for a live or pending connection that is not already
    // unbinding; every other case just logs.
    if (context == null || serviceConnection == null || !(connected || binding) || unbinding) {
      LogUtils.logError("AAFManager", "unbindService aafs service error, check context or serviceConnection");
    } else {
      // unbinding becomes true only when a live connection exists; a bind that is still pending
      // leaves it false.
      unbinding = connected;
      binding = false;
      context.unbindService(serviceConnection);
    }

    // The queue is cleared in either branch, so statuses waiting for a connection are discarded.
    if (pendingRequests != null) {
      synchronized (pendingRequests) {
        pendingRequests.clear();
      }
    }
  }

  public final void bind() {
    if (context == null) {
      return;
    }

    LogUtils.logDebug("AAFManager", "bind aaf service");

    // Set before bindService so a status arriving during the bind is queued without starting a
    // second bind.
    binding = true;
    Intent intent = new Intent();
    intent.setComponent(new ComponentName("com.meizu.flyme.alphatravel",
        "com.meizu.testdev.mca.service.QuickAppStatusAidlService"));
    if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
      // A refused bind still holds the connection, so it is released here and a later status
      // binds again.
      binding = false;
      context.unbindService(serviceConnection);
    }
  }

  public void sendStatus(AafStatus statusMessage) {
    if (connected) {
      try {
        if (aidlInterface != null) {
          // The exception travels as its toString text, or null when the status has none.
          aidlInterface.sendQuickAppStatus(statusMessage.getCode(), statusMessage.getMessage(),
              (statusMessage.getException() != null) ? statusMessage.getException().toString() :
                  null);
          LogUtils.logDebug("AAFManager", "send quick app status");
        } else {
          LogUtils.logDebug("AAFManager", "mAidlInterface is null!");
        }
      } catch (RemoteException e) {
        LogUtils.logErrorWithCause("AAFManager", "send quick app status error", e);
      }
    } else {
      // keep the status until the service is connected
      synchronized (pendingRequests) {
        pendingRequests.add(statusMessage);
        LogUtils.logDebug("AAFManager", "service not connected, save current info");
        if (!binding) {
          bind();
        }
      }
    }
  }

  /**
   * Static accessors let the connection and death callbacks read and change this manager's state.
   */
  public static ServiceConnection getServiceConnection(AafManager quickAppServiceManager) {
    return quickAppServiceManager.serviceConnection;
  }

  public static void rebind(AafManager quickAppServiceManager) {
    quickAppServiceManager.bind();
  }

  public static List<AafStatus> getPendingRequests(AafManager quickAppServiceManager) {
    return quickAppServiceManager.pendingRequests;
  }

  public static boolean setBinding(AafManager quickAppServiceManager, boolean binding) {
    return quickAppServiceManager.binding = binding;
  }

  public static boolean setUnbinding(AafManager quickAppServiceManager, boolean unbinding) {
    return quickAppServiceManager.unbinding = unbinding;
  }

  public static boolean setConnected(AafManager quickAppServiceManager, boolean connected) {
    return quickAppServiceManager.connected = connected;
  }

  public static AafService setAidlInterface(AafManager quickAppServiceManager,
      AafService aidlInterface) {
    return quickAppServiceManager.aidlInterface = aidlInterface;
  }

  public static IBinder.DeathRecipient getDeathRecipient(AafManager quickAppServiceManager) {
    return quickAppServiceManager.deathRecipient;
  }
}
