package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends BinderProxy3 implements EventHandlerApi {

    public EventHandlerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", (byte) 2);
    }

    @Override
    public final int getCount() {
        // Transaction 2 replies with a single int; the reply parcel is recycled once the value is
        // read.
        Parcel transactSafe = transactSafe(obtainParcelWithToken(), 2);
        int readInt = transactSafe.readInt();
        transactSafe.recycle();
        return readInt;
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle, long j) {
        // The receiver must read the fields in the same order: string, string, bundle, long.
        Parcel obtainParcelWithToken = obtainParcelWithToken();
        obtainParcelWithToken.writeString(str);
        obtainParcelWithToken.writeString(str2);
        ParcelWriter.writeParcelable(obtainParcelWithToken, bundle);
        obtainParcelWithToken.writeLong(j);
        transactVoid(obtainParcelWithToken, 1);
    }
}
