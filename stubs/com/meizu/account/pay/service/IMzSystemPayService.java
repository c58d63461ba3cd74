package com.meizu.account.pay.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the AIDL interface of the vendor's system pay service (a billing service that can't
 * be had here; its app is never installed on a test device). Only in-process binders are
 * understood: a binder from elsewhere converts to null, which the caller reports as a missing
 * service.
 */
public interface IMzSystemPayService extends IInterface {
    String DESCRIPTOR = "com.meizu.account.pay.service.IMzSystemPayService";

    void pay(Bundle request, IMzSystemPayResponse response) throws RemoteException;

    /** The AIDL stub. */
    abstract class a_2 extends Binder implements IMzSystemPayService {
        public a_2() {
            attachInterface(this, DESCRIPTOR);
        }

        /** asInterface */
        public static IMzSystemPayService a(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IMzSystemPayService ? (IMzSystemPayService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
