/*
 * Passes reads from a DnsReader through unchanged while copying each chunk read into a sink. If
 * reading fails or the source is closed early, it aborts the edit held in cancelHandler. The
 * closed flag makes sure that the sink is closed, or the edit aborted, at most once.
 */
package unnamed;

import java.io.IOException;
import java.util.TimeZone;

public final class TeeSource implements eh7 {
    public final ce6 sink;
    public final DnsReader source;
    public final CacheEditor cancelHandler;
    /**
     * Set once the sink is closed or the edit is aborted; after that, neither happens again.
     */
    public boolean closed;

    public TeeSource(DnsReader dnsReader, CacheEditor cacheEditor, ce6 sink) {
        this.source = dnsReader;
        this.cancelHandler = cacheEditor;
        this.sink = sink;
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            TimeZone timeZone = DurationCompat.UTC;
            boolean discarded = false;
            try {
                // If discard returns false or throws an IOException, the edit is aborted. Any
                // other exception propagates and leaves the source open.
                discarded = DurationCompat.discard(this, 100);
            } catch (Exception e) {
                // discard may throw IOException without declaring it
                if (!(e instanceof IOException)) {
                    throw e;
                }
            }
            if (!discarded) {
                this.closed = true;
                this.cancelHandler.abort();
            }
        }
        // Every path that reaches this line closes the source, whether or not the edit was
        // aborted.
        this.source.close();
    }

    @Override
    public final Recyclable i() {
        return this.source.i();
    }

    @Override
    public final long i0(Buffer2 buffer2, long j) {
        try {
            buffer2.getClass();
            long bytesRead;
            try {
                bytesRead = this.source.i0(buffer2, j);
            } catch (Exception e) {
                // the read may throw IOException without declaring it
                if (e instanceof IOException && !this.closed) {
                    // A read failure aborts the edit once, and the exception still propagates to
                    // the caller.
                    this.closed = true;
                    this.cancelHandler.abort();
                }
                throw e;
            }
            ce6 sink = this.sink;
            // End of stream closes the sink once and passes -1 through.
            if (bytesRead == -1) {
                if (!this.closed) {
                    this.closed = true;
                    sink.close();
                }
                return -1L;
            }
            // Copies the last bytesRead bytes of buffer2; for example, a size of 1000 after a
            // 200-byte read copies offsets 800 through 999.
            buffer2.copyTo(sink.b, buffer2.size - bytesRead, bytesRead);
            sink.d();
            return bytesRead;
        } catch (Throwable th) {
            // Rethrows the original exception, checked or not, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
