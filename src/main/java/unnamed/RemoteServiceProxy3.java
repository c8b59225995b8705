/*
 * Typed calls over BinderProxy3. Each method writes the interface token, writes its argument, and
 * sends a synchronous transaction with a code from 5 to 8. It then reads one result from the reply
 * and recycles the reply. Exceptions carried back in the reply surface through readException
 * inside transactForResult.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy3 extends BinderProxy3 implements RemoteService {
    public RemoteServiceProxy3(IBinder binder, String descriptor, byte b) {
        super(binder, descriptor, b);
    }

    /**
     * Writes 1 as the non-null marker before the request, as AIDL-style parcelables do, then
     * writes the callback as a binder. A non-zero int in the reply means true.
     */
    public final boolean sendWithFlag(RequestParcel request, ResultCallback callback) throws RemoteException {
        Parcel obtainParcelWithToken = this.obtainParcelWithToken();
        int i = ParcelHelper.marker;
        obtainParcelWithToken.writeInt(1);
        request.writeToParcel(obtainParcelWithToken, 0);
        ParcelHelper.writeBinder(obtainParcelWithToken, callback);
        // transactForResult has already recycled the request, so only the reply is recycled here.
        Parcel transactForResult = this.transactForResult(obtainParcelWithToken, 5);
        boolean z = transactForResult.readInt() != 0;
        transactForResult.recycle();
        return z;
    }

    /**
     * Sends transaction code 6 and builds the reply with ResultParcel.CREATOR through
     * ParcelHelper.readTyped.
     */
    public final ResultParcel fetchResult(BindingParcel bindingParcel) throws RemoteException {
        Parcel obtainParcelWithToken = this.obtainParcelWithToken();
        int i = ParcelHelper.marker;
        obtainParcelWithToken.writeInt(1);
        bindingParcel.writeToParcel(obtainParcelWithToken, 0);
        Parcel transactForResult = this.transactForResult(obtainParcelWithToken, 6);
        ResultParcel result = (ResultParcel) ParcelHelper.readTyped(transactForResult, ResultParcel.CREATOR);
        transactForResult.recycle();
        return result;
    }

    /**
     * Sends transaction code 7 with nothing after the token; a non-zero int in the reply gives
     * true.
     */
    public final boolean checkStatus() throws RemoteException {
        Parcel transactForResult = this.transactForResult(this.obtainParcelWithToken(), 7);
        int i = ParcelHelper.marker;
        boolean z = transactForResult.readInt() != 0;
        transactForResult.recycle();
        return z;
    }

    /**
     * Writes the same argument as fetchResult but sends code 8, so the remote side runs a
     * different operation with the same argument and result types.
     */
    public final ResultParcel fetchAlternate(BindingParcel bindingParcel) throws RemoteException {
        Parcel obtainParcelWithToken = this.obtainParcelWithToken();
        int i = ParcelHelper.marker;
        obtainParcelWithToken.writeInt(1);
        bindingParcel.writeToParcel(obtainParcelWithToken, 0);
        Parcel transactForResult = this.transactForResult(obtainParcelWithToken, 8);
        ResultParcel result = (ResultParcel) ParcelHelper.readTyped(transactForResult, ResultParcel.CREATOR);
        transactForResult.recycle();
        return result;
    }
}
