package e.j.a.a.b.messenger;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.dalrivo.moc.directservice.common.messenger.MessengerService;

import java.util.ArrayList;
import java.util.List;

/**
 * Game process side of the messenger: binds MessengerService in the main process and sends it
 * messages. Messages sent before the service is bound wait in order and go out once it is.
 */
public final class MessengerManager implements ServiceConnection {
    private static final String TAG = "MessengerManager";

    private static volatile MessengerManager instance;

    private Context context;
    private Messenger service;
    private boolean bound;
    private final List<Message> pending = new ArrayList<>();

    public static MessengerManager getInstance() {
        if (instance == null) {
            synchronized (MessengerManager.class) {
                if (instance == null) {
                    instance = new MessengerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Binds the service unless it is bound already.
     */
    public static void init(Context context) {
        getInstance().bind(context.getApplicationContext());
    }

    private synchronized void bind(Context context) {
        if (bound) {
            return;
        }
        this.context = context;
        bound = context.bindService(new Intent(context, MessengerService.class), this, Context.BIND_AUTO_CREATE);
        Log.d(TAG, "bind " + bound);
    }

    public synchronized void sendMessage(Message message) {
        if (service == null) {
            pending.add(message);
            return;
        }
        try {
            service.send(message);
        } catch (RemoteException e) {
            Log.e(TAG, "send failed", e);
        }
    }

    /**
     * Unbinds the service and drops the messages still waiting.
     */
    public synchronized void reset() {
        if (bound) {
            context.unbindService(this);
        }
        bound = false;
        service = null;
        pending.clear();
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        service = new Messenger(binder);
        List<Message> waiting = new ArrayList<>(pending);
        pending.clear();
        for (Message message : waiting) {
            sendMessage(message);
        }
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        // The binding stays: the system connects again once the service is back.
        service = null;
    }
}
