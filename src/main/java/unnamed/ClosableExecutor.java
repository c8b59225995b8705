/*
 * Abstract coroutine dispatcher that can also be closed, with subclasses supplying the Executor
 * returned by getExecutor.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.Executor;

public abstract class ClosableExecutor extends kotlinx.coroutines.CoroutineDispatcher implements Closeable, AutoCloseable {

    static {
        kotlinx.coroutines.CoroutineDispatcher.Key.getClass();
    }

    public abstract Executor getExecutor();
}
