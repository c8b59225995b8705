/*
 * Binder proxy subclass that passes its binder, string and byte unchanged to BinderProxy3.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderProxy3 {
    public BinderSession(IBinder iBinder, String string, byte b) { super(iBinder, string, b); }
}
