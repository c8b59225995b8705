/*
 * Counts references in an AtomicInteger that starts at zero, and release() only decrements it
 * atomically. The class also exposes two shared factory constants.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class RefCountedResource extends ReleasableBase {
    public static final ItemFactory IO_DISPATCHER = new ItemFactory((byte) 3);
    public static final TypedFactory MAIN_DISPATCHER = new TypedFactory((byte) 13);
    public final AtomicInteger refCount;

    public RefCountedResource() {
        this.refCount = new AtomicInteger();
    }

    @Override // unnamed.ReleasableBase
    public final void release() {
        this.refCount.decrementAndGet();
    }
}
