/*
 * Abstract Source that reads through the stream state's buffered input and, when a read throws
 * IOException, marks the carrier failed and finishes the stream with empty trailers before the
 * exception goes on to the caller. Its timeout is a BufferedTimeout around the upstream timeout,
 * so processBuffer can later detach the live delegate. processBuffer moves the shared StreamState
 * from state 5 to state 6. When the trailers are non-empty, a client helper exists and that helper
 * is not KIND_ONE, it also hands the trailers and request to HeaderParser.
 */
package unnamed;
import okio.Buffer;

import java.io.IOException;
import java.util.regex.Pattern;

public abstract class BufferedSourceWrapper implements Source {
    public final Request request;
    public final StreamState context;
    public final BufferedTimeout timeoutWrapper;
    public boolean closed;

    public BufferedSourceWrapper(StreamState context, Request request) {
        this.context = context;
        this.request = request;
        // The cast means context.io.source must already be a BufferedInput when the wrapper is
        // built, or construction throws ClassCastException.
        this.timeoutWrapper = new BufferedTimeout(((BufferedInput) context.io.source).upstream.timeout());
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            StreamState context = this.context;
            try {
                // Lets the IOException handler compile when the call declares no checked exception
                if (false) {
                    throw (IOException) null;
                }
                return ((BufferedInput) context.io.source).read(sink, byteCount);
            } catch (IOException e) {
                // Order matters: the carrier is marked failed, then the stream is closed out with
                // empty trailers so no trailer parsing runs, and only then is the same IOException
                // rethrown.
                context.carrier.markFailed();
                this.processBuffer(StreamState.EMPTY);
                throw e;
            }
        } catch (Throwable throwable) {
            // Any Throwable, including the checked IOException, passes through unchanged and
            // unwrapped even though read declares no checked exception.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public final Recyclable timeout() {
        return this.timeoutWrapper;
    }

    /**
     * T is inferred as an unchecked type at the call site, so the compiler accepts throwing a
     * checked exception here; the RuntimeException return type only lets callers write throw
     * before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public final void processBuffer(Segment trailers) {
        StreamState context = this.context;
        byte state = context.state;
        // State 6 returns without doing anything, so a second call is harmless. Any state other
        // than 5 or 6 goes to StateErrors.fail.
        if (state != 6) {
            if (state != 5) {
                StateErrors.fail(context.state, "state: ");
                return;
            }
            BufferedTimeout wrapper = this.timeoutWrapper;
            Recyclable oldDelegate = wrapper.delegate;
            // The wrapper is pointed at Recyclable.NONE before the old delegate is cleared and
            // reset, so later timeout calls on the wrapper no longer reach the old delegate.
            wrapper.delegate = Recyclable.NONE;
            oldDelegate.clear();
            oldDelegate.reset();
            context.state = 6;
            if (trailers.size() > 0) {
                ConfigOptions hostProvider = context.client;
                if (hostProvider != null) {
                    WebViewStateHelper host = hostProvider.helper;
                    if (host != null) {
                        int flags = CookieDefaults.FLAGS;
                        Request request = this.request;
                        if (host != WebViewStateHelper.KIND_ONE) {
                            Pattern pattern = Patterns2.PATTERN;
                            HeaderParser.parse(request, trailers).isEmpty();
                        }
                    }
                }
            }
        }
    }
}
