/*
 * Eight string calls made across a binder, each able to fail with RemoteException; d implements
 * them by transaction.
 */
package com.netease.mobsec.poly;

import android.os.IInterface;
import android.os.RemoteException;

public interface b extends IInterface {
    String a() throws RemoteException;

    String a(int i) throws RemoteException;

    String b(int i) throws RemoteException;

    String c(int i) throws RemoteException;

    String b() throws RemoteException;

    String c() throws RemoteException;

    String d() throws RemoteException;

    String e() throws RemoteException;
}
