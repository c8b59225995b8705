package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client proxy of a remote service whose calls are one-way (Play Core style services: the answer
 * comes back through a callback binder written into the call).
 */
public abstract class BinderBase extends BinderProxy3 {

    public BinderBase(IBinder binder, String descriptor, byte kind) {
        super(binder, descriptor, kind);
    }

    /** A fresh parcel headed by the interface token. */
    public Parcel obtainParcel() {
        return newParcelWithToken();
    }

    /** Sends data as call code without waiting (FLAG_ONEWAY); data is recycled afterwards. */
    public void transact(Parcel data, int code) throws RemoteException {
        try {
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
