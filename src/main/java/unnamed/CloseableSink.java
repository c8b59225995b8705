/*
 * Forwards writes and flushes to the owner connection's buffering sink until it is closed. Closing
 * flushes once more, detaches this sink's timeout from the underlying one and sets the owner's
 * state to 3. Writing after close fails with a "closed" message, while close and flush after close
 * do nothing.
 */
package unnamed;
import okio.Buffer;

public final class CloseableSink implements ByteSink
{
    public boolean closed;
    public final CountingSinkOwner owner;
    public final ForwardingRecyclable timeoutDelegate;
    
    public CloseableSink(final CountingSinkOwner owner) {
        this.owner = owner;
        // The target's timeout is wrapped in a forwarding object, so close can swap the delegate
        // out without changing the target itself.
        this.timeoutDelegate = new ForwardingRecyclable(((BufferingSink)owner.connection.sink).target.timeout());
    }
    
    @Override
    public final void write(final Buffer source, final long byteCount) {
        if (!this.closed) {
            // Checks byteCount against the size of the source buffer before anything is forwarded.
            RangeChecks.check(source.size, 0L, byteCount);
            ((BufferingSink)this.owner.connection.sink).write(source, byteCount);
            return;
        }
        CryptoComponentFactory.throwIllegalStateMessage("closed");
    }
    
    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        final CountingSinkOwner owner = this.owner;
        ((BufferingSink)owner.connection.sink).flush();
        final ForwardingRecyclable timeoutDelegate = this.timeoutDelegate;
        // The delegate is replaced with NONE before the reset, so the exposed timeout no longer
        // points at the old one, and only the detached previous delegate gets its deadline and
        // timeout cleared.
        final Recyclable previous = timeoutDelegate.delegate;
        timeoutDelegate.delegate = Recyclable.NONE;
        previous.resetDeadline();
        previous.resetTimeout();
        // The owner's state changes only after the flush and the timeout release have finished.
        owner.state = 3;
    }
    
    @Override
    public final void flush() {
        if (this.closed) {
            return;
        }
        ((BufferingSink)this.owner.connection.sink).flush();
    }
    
    @Override
    public final Recyclable timeout() {
        return this.timeoutDelegate;
    }
}
