package unnamed;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks and throw steps that R8 outlined from several libraries (Kotlin, Guava/Dagger, okio,
 * okhttp, BouncyCastle, Tink, Glide, AutoValue, the transport runtime) and from the app into one
 * class. The throwing ones throw on every call, so the caller's following statement is
 * unreachable. Checked exceptions are thrown as they were, without a throws clause, since the
 * call sites were compiled with the throw inlined.
 */
public final class Checks {
    private Checks() {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    // ---- checks that return ----

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T checkNotNull(T value, String message) {
        return Objects.requireNonNull(value, message);
    }

    public static <T> T requireNotNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static <T> T requireNonNull(T value) {
        return Objects.requireNonNull(value);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** Guava's checkArgument(condition, template, arg): the template's %s takes the argument. */
    public static void checkArgumentFormatted(boolean condition, String template, Object arg) {
        if (!condition) {
            throw new IllegalArgumentException(template.replaceFirst("%s", String.valueOf(arg).replace("\\", "\\\\").replace("$", "\\$")));
        }
    }

    /** Kotlin's check(condition) { message }. */
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** okio's checkOffsetAndCount(size, offset, byteCount). */
    public static void checkBounds(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    // ---- throws ----

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Kotlin's error(message). */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** The transport runtime's PriorityMapping: a priority with no value. */
    public static void fail(Priority2 priority, String prefix) {
        throw new IllegalArgumentException(prefix + priority);
    }

    /** Tink's proto serialization: a variant it can't write. */
    public static void fail(Object value, String prefix) {
        sneakyThrow(new GeneralSecurityException(prefix + value));
    }

    /** Tink's enum converter: a proto enum with no object value. */
    public static void failUnknown(Object value, String prefix) {
        sneakyThrow(new GeneralSecurityException(prefix + value));
    }

    /** AutoValue's "Null x" for a required property. */
    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    /** IndexOutOfBoundsException(message + size), the message built up to ", Size:". */
    public static void throwIndexError(int size, Object message) {
        throw new IndexOutOfBoundsException(String.valueOf(message) + size);
    }

    public static void failWithSize(int size, Object message) {
        throw new IndexOutOfBoundsException(String.valueOf(message) + size);
    }

    /** Glide: "Unable to convert " + drawable + " to a Bitmap". */
    public static void failWith(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }

    /** okhttp: a canceled call. */
    public static void failIo(String message) {
        sneakyThrow(new IOException(message));
    }

    /** okhttp's HTTP/2 reader: a malformed frame sequence. */
    public static void logError(String message) {
        sneakyThrow(new IOException(message));
    }

    /** BouncyCastle's constructed ASN.1 streams: an element of an unexpected class. */
    public static void reportUnexpectedClass(Class<?> type, String prefix) {
        sneakyThrow(new IOException(prefix + type));
    }

    public static void q(Class<?> type, String prefix) {
        sneakyThrow(new IOException(prefix + type));
    }

    /** BouncyCastle's constructed bit string stream: padding that is not at the end. */
    public static void l(String message) {
        sneakyThrow(new IOException(message));
    }

    /** protobuf: the parse error it was handed. */
    public static void reportInvalid(Throwable error) {
        sneakyThrow(error);
    }

    /** Guava's propagate: unchecked as it is, checked wrapped in RuntimeException. */
    public static void propagate(Throwable cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new RuntimeException(cause);
    }

    /** androidx.lifecycle: a generated adapter without the expected constructor. */
    public static void rethrow(Throwable cause) {
        throw new RuntimeException(cause);
    }
}
