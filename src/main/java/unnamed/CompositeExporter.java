/*
 * Fans one TaskScheduler's calls out to a list of child schedulers, in list order. Export passes
 * the same scope and callback to each child. TerminationFuture and shutdown collect one
 * CompletionResult per child and combine them with CompletionResult.ofAll. Shutdown takes effect
 * once: an atomic flag makes each later call return the completed result without touching the
 * children again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositeExporter implements TaskScheduler {
    public final ArrayList exporters;
    public final AtomicBoolean shutdownRequested = new AtomicBoolean(false);

    public CompositeExporter(ArrayList arrayList) {
        this.exporters = arrayList;
    }

    @Override
    public final void export(Scope2 scope, ExecutorCallback executorCallback) {
        ArrayList arrayList = this.exporters;
        int size = arrayList.size();
        int i = 0;
        // A child whose export throws ends the loop, so the children after it in the list are not
        // called for that scope.
        while (i < size) {
            int next = i + 1;
            ((TaskScheduler) arrayList.get(i)).export(scope, executorCallback);
            i = next;
        }
    }

    @Override
    public final CompletionResult terminationFuture() {
        ArrayList arrayList = this.exporters;
        ArrayList results = new ArrayList(arrayList.size());
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            int next = i + 1;
            results.add(((TaskScheduler) arrayList.get(i)).terminationFuture());
            i = next;
        }
        return CompletionResult.ofAll(results);
    }

    @Override
    public final CompletionResult shutdown() {
        // getAndSet returns the previous value, so only the first caller sees false and shuts the
        // children down; repeated or concurrent calls get CompletionResult.done.
        if (this.shutdownRequested.getAndSet(true)) {
            return CompletionResult.done;
        }
        ArrayList arrayList = this.exporters;
        ArrayList results = new ArrayList(arrayList.size());
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            int next = i + 1;
            results.add(((TaskScheduler) arrayList.get(i)).shutdown());
            i = next;
        }
        return CompletionResult.ofAll(results);
    }
}
