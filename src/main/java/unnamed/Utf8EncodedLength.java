/*
 * Computes a string's UTF-8 encoded length by calling String.encodedLength(Charset) through
 * reflection. The Method is looked up once, when the class loads, and every call reuses it.
 */
package unnamed;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Utf8EncodedLength extends Utf8Encoder {
    public static final Method ENCODED_LENGTH_METHOD;

    static {
        // Looked up reflectively; stays null if the method is unavailable
        Method method;
        try {
            method = String.class.getMethod("encodedLength", Charset.class);
        } catch (NoSuchMethodException e) {
            method = null;
        }
        ENCODED_LENGTH_METHOD = method;
    }

    public Utf8EncodedLength(byte keyMask) {
        super(keyMask);
    }

    @Override
    public final int encodedLength(String str) {
        try {
            Method method = ENCODED_LENGTH_METHOD;
            Charset charset = StandardCharsets.UTF_8;
            // Requires ENCODED_LENGTH_METHOD to be non-null. Reflective failures go to
            // Preconditions2.propagate, and 0 is returned only if that call returns.
            return (Integer) method.invoke(str, charset);
        } catch (ReflectiveOperationException e) {
            Preconditions2.propagate(e);
            return 0;
        }
    }
}
