package unnamed;

import java.io.Closeable;

/**
 * Small I/O helpers: the shared empty byte array that buffers fall back to when drained
 * (ChunkedByteArrayStream, Deflate64InputStream), and a close that swallows failures
 * (Http2ReaderTask, when the connection is torn down anyway).
 */
public final class IoUtils {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
