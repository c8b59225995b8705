/*
 * Client-side proxy that sends binder transactions to a remote service and returns the reply
 * parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements RemoteService, IInterface {
	public final IBinder binder;

	public RemoteServiceProxy(IBinder iBinder) {
		this.binder = iBinder;
	}

	@Override
	public final IBinder asBinder() {
		return binder;
	}

	/**
	 * Always recycles writeParcel. The returned reply parcel belongs to the caller, who must
	 * recycle it.
	 */
	public final Parcel transactAndRead(Parcel writeParcel, int txCode) throws RemoteException {
		Parcel readParcel = Parcel.obtain();
		try {
			binder.transact(txCode, writeParcel, readParcel, 0);
			// Rethrows an exception written by the remote side. Being a RuntimeException, it also
			// leads to the reply parcel being recycled.
			readParcel.readException();
			return readParcel;
		} catch (RuntimeException e) {
			readParcel.recycle();
			throw e;
		} finally {
			writeParcel.recycle();
		}
	}
}
