/*
 * Obtains the sun.misc.Unsafe instance inside a PrivilegedExceptionAction. Kind 4 returns the
 * already resolved UnsafeAccess.UNSAFE. Every other kind runs the same reflective scan over
 * Unsafe's declared fields and returns the first one whose static value is an Unsafe, or null if
 * none is.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeFetcher implements PrivilegedExceptionAction {
    public final byte kind;

    public UnsafeFetcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        switch (kind) {
            case 0: {
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    // Declared fields include private ones, so each must be made accessible before
                    // it is read. On runtimes that block this, setAccessible throws and the
                    // exception leaves run.
                    field.setAccessible(true);
                    // Passing null reads the field as a static field.
                    Object obj = field.get(null);
                    // The type check skips fields holding other values, such as constants, so only
                    // a field holding the instance is returned.
                    if (Unsafe.class.isInstance(obj)) {
                        return Unsafe.class.cast(obj);
                    }
                }
                return null;
            }
            case 1: {
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object obj = field.get(null);
                    if (Unsafe.class.isInstance(obj)) {
                        return Unsafe.class.cast(obj);
                    }
                }
                return null;
            }
            case 2: {
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object obj = field.get(null);
                    if (Unsafe.class.isInstance(obj)) {
                        return Unsafe.class.cast(obj);
                    }
                }
                return null;
            }
            case 3: {
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object obj = field.get(null);
                    if (Unsafe.class.isInstance(obj)) {
                        return Unsafe.class.cast(obj);
                    }
                }
                return null;
            }
            case 4:
                return UnsafeAccess.UNSAFE;
            default: {
                for (Field field : Unsafe.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object obj = field.get(null);
                    if (Unsafe.class.isInstance(obj)) {
                        return Unsafe.class.cast(obj);
                    }
                }
                return null;
            }
        }
    }
}
