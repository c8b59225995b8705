/*
 * Serves MediaDataSource reads from a SeekableOrderedInputStream, keeping the stream's current
 * offset in position so that sequential reads need no seek.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

/** A {@link MediaDataSource} that can read from an {@link InputStream}. */
public final class InputStreamDataSource extends MediaDataSource {
    public final SeekableOrderedInputStream stream;
    /**
     * The offset the stream is at; -1 means unknown after a failed read, which forces a seek on
     * the next request.
     */
    public long position;

    public InputStreamDataSource(SeekableOrderedInputStream stream) {
        this.stream = stream;
    }

    @Override
    public void close() {}

    @Override
    public long getSize() {
        // Returning -1 tells MediaDataSource that the total size is unknown.
        return -1;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) {
        InputStream inputStream = stream.inputStream;
        if (size == 0) {
            return 0;
        }
        try {
            if (position < 0) {
                return -1;
            }
            if (this.position != position) {
                // A seek is tried only when the offset is unknown or the target lies before
                // position plus available(). For example, at 100 with 50 bytes available, a
                // request for 149 seeks while 150 returns -1.
                if (this.position < 0 || position < this.position + inputStream.available()) {
                    stream.seekTo(position);
                    this.position = position;
                } else {
                    return -1;
                }
            }

            // Reads no more than available() bytes, so a call may return fewer bytes than size.
            int amountRead = stream.read(buffer, offset, Math.min(size, inputStream.available()));
            if (amountRead >= 0) {
                this.position += amountRead;
                return amountRead;
            }
        } catch (IOException e) {
        }
        // Mark the next state as unknown.
        this.position = -1;
        return -1;
    }
}
