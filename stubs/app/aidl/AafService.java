/*
 * Carries one call with an int and two strings across a binder: the Proxy writes the interface
 * token and the arguments into a Parcel and transacts, and Stub.onTransact checks the token, reads
 * them back in the same order and calls sendQuickAppStatus.
 */
package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface of the vendor's test service that takes quick-app statuses
 * (QuickAppStatusAidlService of com.meizu.flyme.alphatravel), which can't be had: its one call in
 * the usual binder shape, a Stub for the service side and a proxy for the client side.
 */
public interface AafService extends IInterface {
    void sendQuickAppStatus(int code, String message, String exception) throws RemoteException;

    abstract class Stub extends Binder implements AafService {
        static final String DESCRIPTOR = "app.aidl.AafService";
        static final int TRANSACTION_SEND_QUICK_APP_STATUS = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static AafService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof AafService ? (AafService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_SEND_QUICK_APP_STATUS) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            sendQuickAppStatus(data.readInt(), data.readString(), data.readString());
            reply.writeNoException();
            return true;
        }

        private static final class Proxy implements AafService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void sendQuickAppStatus(int code, String message, String exception) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(code);
                    data.writeString(message);
                    data.writeString(exception);
                    remote.transact(TRANSACTION_SEND_QUICK_APP_STATUS, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
