package app.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.dalrivo.moc.directservice.app.features.distribution.DistributionService;
import com.dalrivo.moc.directservice.platform.PreviewInfo;
import com.dalrivo.moc.directservice.statistics.Source;

import app.client.main.core.rpk.GameDownloadHelper;
import app.client.main.core.rpk.InstalledPackage;
import lib.quickapp.base.core.runtime.AppEnvironment;
import lib.quickapp.base.core.runtime.install.InstalledAppManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The client, in each process, of the distribution service that downloads and installs games.
 * Requests go to the service through a Messenger (queued until it is bound); the service sends
 * each game's statuses to every client, which hands them to its InstallListeners.
 * Statuses: 0 installed (start it), 2 failed, 5 cancelled, 9 download error, 10 already latest,
 * 11 off the shelf.
 */
public class DistributionManager {
    public static final String TAG = "DistributionManager";
    /** Requests to the service. */
    public static final int MSG_REGISTER = 0;
    public static final int MSG_DOWNLOAD = 1;
    public static final int MSG_INSTALL_LOCAL = 2;
    public static final int MSG_STATUS = 3;

    private static DistributionManager sInstance;

    public interface InstallListener {
        void onPreviewInfo(String packageName, PreviewInfo previewInfo);

        void onInstallResult(String packageName, int statusCode, int errorCode);
    }

    private final Context context;
    private final Handler handler = new ServiceHandler(this, Looper.getMainLooper());
    private final ConnectionHandler connection = new ConnectionHandler(this);
    private final IBinder.DeathRecipient deathRecipient;
    private final List<Runnable> pendingTasks = new ArrayList<>();
    /** The games whose download or install this process waits for. */
    private final Map<String, Integer> pendingApps = new ConcurrentHashMap<>();
    private final List<InstallListener> listeners = new CopyOnWriteArrayList<>();
    private int state;
    private Messenger serviceMessenger;
    private Messenger replyMessenger;
    private IBinder binder;
    private File localApk;

    private DistributionManager(Context context) {
        this.context = context;
        deathRecipient = new DeathHandler(this, context);
    }

    public static synchronized DistributionManager getInstance() {
        if (sInstance == null) {
            sInstance = new DistributionManager(AppEnvironment.getInstance().getContext());
        }
        return sInstance;
    }

    public boolean isInstalled(String pkg) {
        return InstalledAppManager.getInstance(context).isInstalled(pkg);
    }

    /** A caller that knows of a newer version than the installed one has the game checked again. */
    public void updateVersion(String pkg, int versionCode) {
        InstalledPackage installed = GameDownloadHelper.getInstalledPackage(context, pkg);
        if (installed != null && versionCode > installed.getVersionCode()) {
            installed.setStatus(4);
        }
    }

    public boolean isInProgress(String pkg) {
        return pendingApps.containsKey(pkg);
    }

    /** Fetches the game from url, or from the platform server when url is null. */
    public void download(String url, String pkg, Source source) {
        Bundle data = request(pkg, source);
        data.putString("url", url);
        sendMessage(this, MSG_DOWNLOAD, data, true);
    }

    public void setLocalApk(File file) {
        localApk = file;
    }

    /** Installs the file given to setLocalApk. */
    public void installLocal(String pkg, Source source, boolean persist) {
        Bundle data = request(pkg, source);
        data.putString("path", localApk.getPath());
        sendMessage(this, MSG_INSTALL_LOCAL, data, true);
    }

    /** The game is in place: status 0 when it is installed, 2 when the install left no game. */
    public void launch(String pkg, Source source, boolean persist) {
        reportStatus(isInstalled(pkg) ? 0 : 2, pkg);
    }

    public void reportStatus(int status, String pkg) {
        Bundle data = request(pkg, null);
        data.putInt("statusCode", status);
        sendMessage(this, MSG_STATUS, data, false);
    }

    /** The platform gives no rule: null. */
    public ShortcutRule getRule(String pkg) {
        return null;
    }

    public void registerListener(InstallListener listener) {
        listeners.add(listener);
        sendMessage(this, MSG_REGISTER, new Bundle(), false);
    }

    public void unregisterListener(InstallListener listener) {
        listeners.remove(listener);
    }

    private static Bundle request(String pkg, Source source) {
        Bundle data = new Bundle();
        data.putString("app", pkg);
        if (source != null) {
            data.putString("source", source.toJson().toString());
        }
        return data;
    }

    static void setState(DistributionManager m, int state) {
        m.state = state;
    }

    static void setServiceMessenger(DistributionManager m, Messenger messenger) {
        m.serviceMessenger = messenger;
    }

    static void setReplyMessenger(DistributionManager m, Messenger messenger) {
        m.replyMessenger = messenger;
    }

    static Handler getHandler(DistributionManager m) {
        return m.handler;
    }

    static void setBinder(DistributionManager m, IBinder binder) {
        m.binder = binder;
    }

    static IBinder.DeathRecipient getDeathRecipient(DistributionManager m) {
        return m.deathRecipient;
    }

    static List<Runnable> getPendingTasks(DistributionManager m) {
        return m.pendingTasks;
    }

    static ConnectionHandler getConnection(DistributionManager m) {
        return m.connection;
    }

    static Map<String, Integer> getPendingApps(DistributionManager m) {
        return m.pendingApps;
    }

    /** State 1 while binding; ConnectionHandler sets 2 once bound, 0 once lost. */
    static void connect(DistributionManager m, Context context, ServiceConnection connection) {
        m.state = 1;
        context.bindService(new Intent(context, DistributionService.class), connection, Context.BIND_AUTO_CREATE);
    }

    /** Sends a request, or queues it until the service is bound; flag: this process waits for the game. */
    static void sendMessage(DistributionManager m, int what, Bundle data, boolean flag) {
        if (flag) {
            m.pendingApps.put(data.getString("app"), what);
        }
        if (m.state != 2) {
            m.pendingTasks.add(new NotifyTask(m, what, data, false));
            if (m.state == 0) {
                connect(m, m.context, m.connection);
            }
            return;
        }
        Message message = Message.obtain(null, what);
        message.setData(data);
        message.replyTo = m.replyMessenger;
        try {
            m.serviceMessenger.send(message);
        } catch (RemoteException e) {
            Log.e(TAG, "sendMessage " + what, e);
        }
    }

    static void notifyStatus(DistributionManager m, String pkg, int status, int errorCode) {
        dispatchStatus(m, pkg, status, errorCode, null);
    }

    /** "Already latest" (10) tells a waiting game to start as installed (0). */
    static void dispatchStatus(DistributionManager m, String pkg, int status, int errorCode, String listenerName) {
        m.pendingApps.remove(pkg);
        int result = status == 10 ? 0 : status;
        for (InstallListener listener : m.listeners) {
            listener.onInstallResult(pkg, result, errorCode);
        }
    }

    static void dispatchPreviewInfo(DistributionManager m, String pkg, PreviewInfo info, String listenerName) {
        for (InstallListener listener : m.listeners) {
            listener.onPreviewInfo(pkg, info);
        }
    }

    static void dispatchNotice(DistributionManager m) {
        Log.d(TAG, "notice");
    }

    static void dispatchProgress(DistributionManager m, String pkg, long loadSize, long totalSize, String listenerName) {
        Log.d(TAG, pkg + " " + loadSize + "/" + totalSize);
    }

    static void dispatchLoadStatus(DistributionManager m, String pkg, int status, int errorCode, String listenerName) {
        dispatchStatus(m, pkg, status, errorCode, listenerName);
    }
}
