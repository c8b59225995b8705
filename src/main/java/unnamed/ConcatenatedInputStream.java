/*
 * Presents a sequence of streams as one InputStream. Entries are read lazily from the
 * ObjectReader, and each one opens only when the previous stream reaches end of file.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * The read methods share currentStream and atStart. Once every entry is used up, currentStream is
 * null and atStart is false, so all later reads return -1.
 */
public final class ConcatenatedInputStream extends InputStream {
    public final ObjectReader sourceIterator;
    public InputStream currentStream;
    /**
     * Set to false once the first entry opens, so that a null currentStream afterwards means the
     * sequence is finished rather than not yet started.
     */
    public boolean atStart = true;

    public ConcatenatedInputStream(ObjectReader sourceIterator) {
        this.sourceIterator = sourceIterator;
    }

    /**
     * Reads one byte from the source's input to decide what comes next. A negative byte means end
     * of input and yields null; otherwise the byte is passed to readObject. A non-StreamEntry
     * object is reported through Checks, and null is returned if that call returns.
     */
    public final StreamEntry nextStream() throws IOException {
        Object object;
        ObjectReader iteratorResource = this.sourceIterator;
        ByteSource3 byteSource3 = (ByteSource3) iteratorResource.input;
        int b = byteSource3.read();
        if (b < 0) {
            object = null;
        } else {
            object = iteratorResource.readObject(b);
        }
        if (object == null) {
            return null;
        }
        if (object instanceof StreamEntry) {
            return (StreamEntry) object;
        }
        Checks.reportUnexpectedClass(object.getClass(), "unknown object encountered: ");
        return null;
    }

    @Override
    public final int read() throws IOException {
        if (this.currentStream == null) {
            if (!this.atStart) {
                return -1;
            }
            StreamEntry stream = this.nextStream();
            if (stream == null) {
                return -1;
            }
            this.atStart = false;
            this.currentStream = stream.openStream();
        }
        // Loops so that an empty entry is skipped: its stream is closed and the next entry is
        // opened, until a byte arrives or no entries remain.
        while (true) {
            int b = this.currentStream.read();
            if (b >= 0) {
                return b;
            }
            this.currentStream.close();
            StreamEntry stream = this.nextStream();
            if (stream == null) {
                this.currentStream = null;
                return -1;
            }
            this.currentStream = stream.openStream();
        }
    }

    /**
     * Fills the buffer across entry boundaries. For example, if length is 10 and the first stream
     * gives 4 bytes before end of file, the next stream is opened and asked for the remaining 6 at
     * offset+4. The method returns only when length bytes are gathered or the entries run out.
     */
    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        InputStream stream = this.currentStream;
        int totalRead = 0;
        if (stream == null) {
            if (!this.atStart) {
                return -1;
            }
            StreamEntry stream2 = this.nextStream();
            if (stream2 == null) {
                return -1;
            }
            this.atStart = false;
            this.currentStream = stream2.openStream();
        }
        while (true) {
            // Requests only the space still left, so the bytes from several streams land one after
            // another with no gaps.
            int bytesRead = this.currentStream.read(buffer, offset + totalRead, length - totalRead);
            if (bytesRead < 0) {
                StreamEntry stream2 = this.nextStream();
                if (stream2 == null) {
                    this.currentStream = null;
                    // Partial data at the end is returned as a count, and -1 only when nothing was
                    // read in this call.
                    if (totalRead < 1) {
                        return -1;
                    }
                    return totalRead;
                }
                this.currentStream = stream2.openStream();
            } else {
                totalRead += bytesRead;
                // A length of 0 makes the first read return 0 bytes, so this returns 0 right away.
                if (totalRead == length) {
                    return totalRead;
                }
            }
        }
    }
}
