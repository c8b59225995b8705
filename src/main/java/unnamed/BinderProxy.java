/*
 * Final BinderBase subclass that passes the binder, the string and the byte straight to its
 * superclass and adds nothing of its own.
 */
package unnamed;

import android.os.IBinder;

public final class BinderProxy extends BinderBase
{
    public BinderProxy(IBinder ibinder, String s, byte byte0)
    {
        super(ibinder, s, byte0);
    }
}
