/*
 * Sends Binder transactions to a remote IBinder under one interface descriptor. Callers build a
 * request with obtainParcelWithToken or newParcelWithToken, which write the descriptor as the
 * interface token. They then hand the request to one of the transact methods, each of which
 * recycles it. The result-returning variants give back the reply Parcel, and the caller must
 * recycle it. transactSafe, transactVoid and transactOneway rethrow checked exceptions such as
 * RemoteException through sneakyThrow, without declaring them.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderProxy3 implements IInterface {
    public final byte kind;
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy3(IBinder binder, String s, byte b) {
        this.kind = b;
        this.remote = binder;
        this.descriptor = s;
    }

    /**
     * This is a synchronous call with flags 0. readException rethrows any exception the remote
     * side wrote into the reply. On a RuntimeException the reply is recycled before the rethrow;
     * on success the caller owns it.
     */
    public Parcel transactForResult(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Follows the same flow as transactForResult, but any Throwable, a checked one included,
     * escapes without a throws clause.
     */
    public Parcel transactSafe(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, data, reply, 0);
                reply.readException();
                return reply;
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Both kind branches build the same Parcel, so the result does not depend on kind.
     */
    public Parcel obtainParcelWithToken() {
        byte kind = this.kind;
        String descriptor = this.descriptor;
        switch (kind) {
            case 0:
                Parcel parcel = Parcel.obtain();
                parcel.writeInterfaceToken(descriptor);
                return parcel;
            default:
                Parcel parcel2 = Parcel.obtain();
                parcel2.writeInterfaceToken(descriptor);
                return parcel2;
        }
    }

    /**
     * The reply is only checked for a remote exception; the finally block then recycles it
     * together with the request, so nothing is returned.
     */
    public void transactVoid(Parcel data, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(code, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Uses transaction code 2 with flag 1, which is IBinder.FLAG_ONEWAY. No reply Parcel is
     * passed, and the call does not wait for the remote side.
     */
    public void transactOneway(Parcel data) {
        try {
            try {
                this.remote.transact(2, data, null, 1);
            } finally {
                data.recycle();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public Parcel newParcelWithToken() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Same contract as transactForResult: the request is always recycled, and the reply belongs to
     * the caller unless a RuntimeException occurs.
     */
    public Parcel transactChecked(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        byte b = this.kind;
        return this.remote;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
