/*
 * Closeable depth counter: each close lowers depth by one. A close at zero or below reports a
 * mismatch through ErrorReporter instead of going negative.
 */
package unnamed;

import java.io.Closeable;

public final class RecursionDepth implements Closeable {
    public static final RecursionDepthTag tag = new RecursionDepthTag((byte) 11);
    public int depth;

    @Override
    public final void close() {
        final int depth = this.depth;
        if (depth > 0) {
            this.depth = depth - 1;
            return;
        }
        ErrorReporter.report("Mismatched calls to RecursionDepth (possible error in core library)");
    }
}
