/*
 * Client-side binder proxy for the asset pack extraction service callback. Its one method sends a
 * Bundle to the remote side under transaction code 3.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AssetPackCallbackProxy extends BinderBase {
    public AssetPackCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionServiceCallback", (byte) 0);
    }

    public final void sendBundle(Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        // The leading 1 is the usual marker that a non-null Parcelable follows, and the receiving
        // side reads it before the bundle.
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        transact(parcel, 3);
    }
}
