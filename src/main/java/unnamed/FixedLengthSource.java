/*
 * Wraps an okio source and tracks in bytesRead how many bytes it has delivered against a declared
 * count. In non-exact mode, each read is capped at the bytes still remaining, and -1 is returned
 * once none remain. In exact mode, a read may ask for one byte more than remains, so a delegate
 * that overruns is caught: the surplus is cut from the buffer and an IOException is thrown. If the
 * delegate ends while bytes are still owed, an EOFException is thrown.
 */
package unnamed;

import java.io.EOFException;
import okio.ForwardingSource;
import okio.Source;
import java.io.IOException;

public final class FixedLengthSource extends ForwardingSource {
    public long bytesRead;
    public final long expectedBytes;
    public final boolean exact;

    public FixedLengthSource(Source source, long j, boolean z) {
        super(source);
        this.expectedBytes = j;
        this.exact = z;
        // A negative count is rejected here, before any read can happen.
        if (j < 0) {
            Preconditions2.require(StringFormatter.format(j, "byteCount < 0: "));
            throw null;
        }
    }

    @Override
    public final long read(okio.Buffer buffer2, long j) {
        try {
            buffer2.getClass();
            long j2 = this.bytesRead;
            long j3 = this.expectedBytes;
            long j4 = j3 - j2;
            // Remaining goes negative only after an earlier overrun, because bytesRead was already
            // updated before that throw; so every later read fails too.
            if (j4 < 0) {
                throw new IOException("expected " + j3 + " bytes but got " + this.bytesRead);
            }
            if (this.exact) {
                // Example: expected 10, already read 8, caller asks for 100. Remaining is 2 and
                // the request becomes 3, so one extra byte can expose an overrun.
                long j5 = j4 + 1;
                if (j <= j5) {
                    j5 = j;
                }
                j = j5;
            } else {
                if (j4 == 0) {
                    return -1L;
                }
                j = Math.min(j, j4);
            }
            long read = delegate().read(buffer2, j);
            if (read != -1) {
                long j6 = this.bytesRead + read;
                this.bytesRead = j6;
                // Example: with 2 bytes remaining, the delegate returns 3, so j7 is 1. All bytes
                // are moved into a scratch buffer, only size minus 1 are copied back, and the rest
                // are discarded.
                long j7 = j6 - j3;
                if (j7 > 0) {
                    // Drop the bytes past the expected length before failing.
                    long j8 = buffer2.size() - j7;
                    okio.Buffer buffer22 = new okio.Buffer();
                    buffer22.writeAll(buffer2);
                    buffer2.write(buffer22, j8);
                    buffer22.skip(buffer22.size());
                    throw new IOException("expected " + j3 + " bytes but got " + this.bytesRead);
                }
            } else if (j4 != 0) {
                // A -1 with bytes still owed means the delegate ended early; a -1 with none owed
                // passes through as a normal end of stream.
                throw new EOFException("expected " + j3 + " bytes but got " + this.bytesRead);
            }
            return read;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions that read cannot declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
