/*
 * Binder client with two calls that marshal the same four arguments: a wrapper, a string, an int
 * and a second wrapper. The calls differ only in transaction code, 2 or 3. Each returns the
 * session handle built from the strong binder in the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AidlProxy extends BinderProxy3
{
    public final SessionHandle requestBinder(RemoteObjectWrapper wrapper, String s, int i, RemoteObjectWrapper extraWrapper) throws RemoteException
    {
        Parcel parcel = obtainParcelWithToken();
        // The write order is the wire format; the receiving side must read the two wrappers, the
        // string and the int in exactly this order.
        ParcelWriter.writeStrongInterface(parcel, wrapper);
        parcel.writeString(s);
        parcel.writeInt(i);
        ParcelWriter.writeStrongInterface(parcel, extraWrapper);
        Parcel reply = transactForResult(parcel, 2);
        SessionHandle handle = RemoteObjectWrapper.toSessionHandle(reply.readStrongBinder());
        // The binder is read before the reply parcel is recycled, because a recycled parcel may be
        // reused.
        reply.recycle();
        return handle;
    }

    public final SessionHandle requestSession(RemoteObjectWrapper wrapper, String s, int i, RemoteObjectWrapper extraWrapper) throws RemoteException
    {
        Parcel parcel = obtainParcelWithToken();
        ParcelWriter.writeStrongInterface(parcel, wrapper);
        parcel.writeString(s);
        parcel.writeInt(i);
        ParcelWriter.writeStrongInterface(parcel, extraWrapper);
        // Code 3 is all that separates this call from requestBinder.
        Parcel reply = transactForResult(parcel, 3);
        SessionHandle handle = RemoteObjectWrapper.toSessionHandle(reply.readStrongBinder());
        reply.recycle();
        return handle;
    }

    public AidlProxy(IBinder ibinder, String s, byte byte0)
    {
        super(ibinder, s, byte0);
    }
}
