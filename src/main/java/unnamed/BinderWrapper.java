/*
 * Exposes an assigned IBinder as an IInterface; asBinder returns null until binder is set.
 */
package unnamed;
import android.os.IInterface;

import android.os.IBinder;

public final class BinderWrapper implements IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
