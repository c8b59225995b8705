package unnamed;

import java.io.Closeable;

import kotlin.jvm.functions.Function0;

/** What ProcessorLocks holds while a block runs exclusively: closing it runs {@link #release} (unlocks the lock). */
public final class LockHandle implements Closeable {
    public final Function0 release;

    public LockHandle(Function0 release) {
        this.release = release;
    }

    @Override
    public void close() {
        release.invoke();
    }
}
