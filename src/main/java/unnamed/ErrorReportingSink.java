/*
 * Wraps a ByteSink so that I/O errors go to a callback instead of propagating. Any IOException
 * from write, flush or close sets failed and is passed to onError. After that, writes drop their
 * bytes and flushes do nothing, but close still reaches the delegate.
 */
package unnamed;
import okio.Buffer;
import okio.ForwardingSink;
import kotlin.jvm.functions.Function1;

import java.io.IOException;

public final class ErrorReportingSink extends ForwardingSink {
    // Set once an I/O error was reported; later writes are then skipped.
    public boolean failed;
    public final Function1 onError;

    public ErrorReportingSink(ByteSink sink, Function1 callback) {
        super(sink);
        sink.getClass();
        this.onError = callback;
    }

    @Override
    public final void write(Buffer buffer2, long j) throws IOException {
        if (this.failed) {
            // Skipping consumes the bytes from the source buffer, so the caller sees them as
            // written even though none reach the delegate.
            buffer2.skip(j);
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            delegate().write(buffer2, j);
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void close() {
        // close has no failed check, so the delegate is closed even after an earlier error, and a
        // second error can reach onError.
        try {
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        if (this.failed) {
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.onError.invoke(e);
        }
    }
}
