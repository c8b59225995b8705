package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ClosableExecutor extends CoroutineDispatcherBase implements Closeable, AutoCloseable {

    static {
        CoroutineDispatcherBase.KEY.getClass();
    }

    /**
     * Subclasses supply the backing Executor. close comes from Closeable.
     */
    public abstract Executor getExecutor();
}
