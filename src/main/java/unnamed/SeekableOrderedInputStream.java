/*
 * A byte-ordered input stream that can seek to an absolute position. Both constructors mark the
 * start of the stream with an unlimited read limit, so reset always returns to byte 0. seekTo
 * moves forward by skipping only the difference. To move backward, it resets to the start and
 * skips to the target.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableOrderedInputStream extends OrderedDataInput {
    public SeekableOrderedInputStream(InputStream inputStream) {
        super(inputStream);
        // Streams without mark/reset are rejected, because backward seeks depend on reset.
        if (!inputStream.markSupported()) {
            CryptoComponentFactory.throwIllegalArgument("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        this.stream.mark(Integer.MAX_VALUE);
    }

    public SeekableOrderedInputStream(byte[] bArr) {
        super(bArr);
        this.stream.mark(Integer.MAX_VALUE);
    }

    public final void seekTo(long j) throws IOException {
        int i = this.position;
        // Backward example: at position 10, seeking to 4 resets to 0 and skips 4. Forward example:
        // seeking to 15 skips 5.
        if (i > j) {
            this.position = 0;
            this.stream.reset();
        } else {
            j -= i;
        }
        // The target is cast to int, so a distance beyond Integer.MAX_VALUE does not fit.
        skip((int) j);
    }
}
