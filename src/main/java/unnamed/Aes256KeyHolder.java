/*
 * Checks that a key is exactly 32 bytes and passes it to AesKeyExpander.expandKey, rethrowing any
 * failure unchecked. It also offers a compare-and-swap retry loop on an object field.
 */
package unnamed;

import java.security.InvalidKeyException;

import sun.misc.Unsafe;

public final class Aes256KeyHolder {

    public Aes256KeyHolder(byte[] key) {
        try {
            if (key.length != 32) throw new InvalidKeyException("The key length in bytes must be 32.");

            AesKeyExpander.expandKey(key);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Retries the swap for as long as the field still holds expected. It returns false as soon as
     * a read shows another value there.
     */
    public static boolean compareAndSwapLoop(Unsafe unsafe, ObjectHolder holder, long offset, Object expected, Object newValue) {
        for (;;) {
            if (unsafe.compareAndSwapObject(holder, offset, expected, newValue)) {
                return true;
            }
            if (unsafe.getObject(holder, offset) != expected && unsafe.getObject(holder, offset) != expected) {
                return false;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
