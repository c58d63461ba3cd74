package com.meizu.account.pay.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Stand-in for the AIDL reply interface of the vendor's system pay service (see IMzSystemPayService). */
public interface IMzSystemPayResponse extends IInterface {
    String DESCRIPTOR = "com.meizu.account.pay.service.IMzSystemPayResponse";

    void onError(int code, String message) throws RemoteException;

    void onResult(Bundle result) throws RemoteException;

    void onStartIntent(Bundle bundle) throws RemoteException;

    /** The AIDL stub. */
    abstract class a_2 extends Binder implements IMzSystemPayResponse {
        public a_2() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
