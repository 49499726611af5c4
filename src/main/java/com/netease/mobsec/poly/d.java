/*
 * Client side of b over an IBinder. Each method sends a transaction whose code comes from c,
 * carrying its int arguments, and returns the string in the reply.
 */
package com.netease.mobsec.poly;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class d implements b {
    private IBinder a;

    d(IBinder binder) {
        this.a = binder;
    }

    public IBinder asBinder() {
        return a;
    }

    private String call(int code, int... args) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(c.j);
            for (int arg : args) {
                data.writeInt(arg);
            }
            // Flags 0 makes a two-way call that waits for the reply; readException rethrows an
            // exception the other side wrote back.
            a.transact(code, data, reply, 0);
            reply.readException();
            return reply.readString();
        }
        finally {
            // The parcels go back to the pool even when transact or a read throws.
            reply.recycle();
            data.recycle();
        }
    }

    public String a() throws RemoteException {
        return call(c.a);
    }

    public String a(int i) throws RemoteException {
        return call(c.b, i);
    }

    public String b(int i) throws RemoteException {
        return call(c.c, i);
    }

    public String c(int i) throws RemoteException {
        return call(c.d, i);
    }

    public String b() throws RemoteException {
        return call(c.e);
    }

    public String c() throws RemoteException {
        return call(c.f);
    }

    public String d() throws RemoteException {
        return call(c.g);
    }

    public String e() throws RemoteException {
        return call(c.h);
    }
}
