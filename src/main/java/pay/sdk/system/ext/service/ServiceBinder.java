package pay.sdk.system.ext.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Binds a service and hands out its interface, converted from the binder. getService() waits for
 * the connection, so it must be called off the main thread.
 */
public class ServiceBinder<T> implements ServiceConnection {
    public final Context context;
    public final Intent intent;
    public final ServiceConverter<T> converter;
    public final CountDownLatch connected = new CountDownLatch(1);
    public volatile T service;
    public boolean bound;

    public ServiceBinder(Context context, Intent intent, ServiceConverter<T> converter) {
        this.context = context;
        this.intent = intent;
        this.converter = converter;
    }

    /** False when the service can't be bound. */
    public boolean bind() {
        try {
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        return bound;
    }

    /** The service, or null if it gives no usable binder or doesn't connect within 10 s. */
    public T getService() {
        try {
            connected.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return service;
    }

    public void unbind() {
        if (bound) {
            bound = false;
            context.unbindService(this);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        service = binder == null ? null : converter.toService(binder);
        connected.countDown();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        service = null;
    }

    public interface ServiceConverter<T> {
        T toService(IBinder binder);
    }
}
