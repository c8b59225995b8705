/*
 * Binder stub base for IGoogleCertificatesApi: asInterface returns null for a null binder, the
 * local object when queryLocalInterface finds one implementing the interface, and otherwise a
 * RemoteServiceProxy3 wrapping the binder under the same descriptor.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class GoogleCertificatesApiStub extends BinderStub2 implements IGoogleCertificatesApi {

    public static IGoogleCertificatesApi asInterface(IBinder binder) {
        IInterface localInterface;

        if (binder == null) {
            return null;
        }
        localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");

        return localInterface instanceof IGoogleCertificatesApi ? (IGoogleCertificatesApi) localInterface : new RemoteServiceProxy3(binder, "com.google.android.gms.common.internal.IGoogleCertificatesApi", (byte) 0);
    }

    protected GoogleCertificatesApiStub() {
        super(null, 0);
    }
}
