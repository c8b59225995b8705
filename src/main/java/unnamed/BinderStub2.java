/*
 * Base class for Binder stubs that sends each incoming IPC call to one of two abstract-style
 * handlers, chosen by a type byte fixed at construction. The constructor attaches the stub as its
 * own local interface. onTransact passes system transaction codes to Binder and checks the
 * interface token on call codes before it hands the parcel to the chosen handler. A handler can
 * call enforceFullyConsumed once it has read its arguments.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub2 extends Binder implements IInterface {
    /**
     * Chooses the handler in onTransact: 0 uses handleTransaction and any other value uses
     * handleOtherTransaction.
     */
    public final byte type;

    public BinderStub2(String descriptor, byte type) {
        this.type = type;
        // Both branches attach the same descriptor, so queryLocalInterface with that descriptor
        // returns this stub whatever the type.
        switch (type) {
            case 1:
                attachInterface(this, descriptor);
                break;
            default:
                attachInterface(this, descriptor);
                break;
        }
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply);

    /**
     * The default returns false, so a stub with a non-zero type that does not override this
     * reports every call as unhandled.
     */
    public boolean handleOtherTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    /**
     * Throws when unread bytes remain in the parcel; for example, 8 leftover bytes give a message
     * that ends with 8.
     */
    public static void enforceFullyConsumed(Parcel data) {
        int level = ParcelSupport.level;
        int remaining = data.dataAvail();
        if (remaining > 0) {
            throw new BadParcelableException(StringFormatter.concatInt(remaining, "Parcel data not fully consumed, unread size: "));
        }
    }

    @Override
    public final IBinder asBinder() {
        byte b = this.type;
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean enforced;
        byte b = this.type;
        boolean consumed = true;
        boolean enforced2;
        switch (b) {
            case 0:
                // 16777215 is 0x00FFFFFF, Binder's LAST_CALL_TRANSACTION; higher codes are system
                // transactions such as ping or interface queries and go to Binder's default
                // handling.
                if (code > 16777215) {
                    enforced2 = super.onTransact(code, data, reply, flags);
                    enforced = enforced2;
                } else {
                    // Call-range codes must start with this stub's interface token;
                    // enforceInterface throws SecurityException on a mismatch.
                    data.enforceInterface(getInterfaceDescriptor());
                    enforced2 = false;
                    enforced = enforced2;
                }
                // The handler is skipped only when Binder's default handling returned true; a
                // system code Binder did not handle still reaches the handler.
                if (!enforced) {
                    consumed = handleTransaction(code, data, reply);
                    break;
                }
                break;
            default:
                if (code > 16777215) {
                    enforced = super.onTransact(code, data, reply, flags);
                    enforced2 = enforced;
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                    enforced = false;
                    enforced2 = enforced;
                }
                if (!enforced2) {
                    consumed = handleOtherTransaction(code, data, reply);
                    break;
                }
                break;
        }
        return consumed;
    }
}
