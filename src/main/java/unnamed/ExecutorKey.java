/*
 * Key whose equality and hash depend only on source, compared by identity. The executor is
 * ignored, so keys with one source and different executors are equal.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorKey {
    public final ExecutorSource source;
    public final Executor executor;

    public ExecutorKey(ExecutorSource source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ExecutorKey) {
            return this.source == ((ExecutorKey) obj).source;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }
}
