/*
 * Client-side Binder proxy for the invalidation callback. notifyInvalidated writes the interface
 * token and the table names into a parcel. It then sends transaction 1 to the remote binder with
 * the one-way flag, so no reply is awaited.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy2 implements IMultiInstanceInvalidationCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void notifyInvalidated(String[] tables) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(IMultiInstanceInvalidationCallback.DESCRIPTOR);
            data.writeStringArray(tables);
            this.remote.transact(1, data, null, 1);
        } finally {
            // Recycled in finally, so the pooled parcel is returned even if transact throws.
            data.recycle();
        }
    }
}
