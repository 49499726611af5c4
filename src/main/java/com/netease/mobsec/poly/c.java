/*
 * Server side of a binder interface. Each incoming transaction is matched by code, checked against
 * descriptor j, and answered by calling one of eight string-returning methods that subclasses
 * implement. Codes 2, 3 and 4 each read one int argument; the others read none. The static
 * a(IBinder) returns the in-process object when the binder was created locally, and otherwise
 * wraps the remote binder in a d.
 */
package com.netease.mobsec.poly;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class c extends Binder implements b {
    /**
     * Transaction codes; values not listed here, such as 5 or 6, go to the default branch and
     * Binder.onTransact.
     */
    public static final int a = 1;
    public static final int b = 2;
    public static final int c = 3;
    public static final int d = 4;
    public static final int e = 7;
    public static final int f = 9;
    public static final int g = 11;
    public static final int h = 13;
    private static String i = "";
    // interface descriptor used for binder transactions
    static String j = com.netease.mobsec.poly.a.d(i, "");

    public c() {
        // Registering this object under j lets queryLocalInterface(j) return it in the same
        // process, which a(IBinder) depends on.
        this.attachInterface(this, j);
    }

    public static b a(IBinder binder) {
        b service;
        // A null binder yields null rather than a wrapper.
        if(binder == null) {
            service = null;
        }
        else {
            IInterface local = binder.queryLocalInterface(j);
            if((local != null) && ((local instanceof b))) {
                service = (b) local;
            }
            else {
                service = new d(binder);
            }
        }

        return service;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String value;
        boolean handled = true;
        switch(code) {
            case a: {
                // enforceInterface throws SecurityException if the caller wrote a different
                // descriptor, so no argument is read for a mismatched call.
                data.enforceInterface(j);
                value = this.a();
                // The no-exception marker must come before the string, matching the order in which
                // the caller reads the reply.
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            case b: {
                data.enforceInterface(j);
                value = this.a(data.readInt());
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            case c: {
                data.enforceInterface(j);
                value = this.b(data.readInt());
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            case d: {
                data.enforceInterface(j);
                value = this.c(data.readInt());
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            case e: {
                data.enforceInterface(j);
                value = this.b();
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            case f: {
                data.enforceInterface(j);
                value = this.c();
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            case g: {
                data.enforceInterface(j);
                value = this.d();
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            case h: {
                data.enforceInterface(j);
                value = this.e();
                reply.writeNoException();
                reply.writeString(value);
                break;
            }
            // Descriptor queries are answered with j and skip enforceInterface, since the caller
            // writes no descriptor for this code.
            case INTERFACE_TRANSACTION: {
                reply.writeString(j);
                break;
            }
            default: {
                // Any other code is left to Binder, and its boolean becomes the return value.
                handled = super.onTransact(code, data, reply, flags);
                break;
            }
        }

        return handled;
    }
}
