/*
 * Subscriber callbacks that forward to a shared ProcessorState. Errors go straight to its
 * dispatcher. onSubscribe stores the subscription and wraps it with the dispatcher's executor and
 * looper. Under the write lock it sets the dispatcher state to 1 and drains its pending list, then
 * posts the drained entries to the handler.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class TaskCallbackAdapter extends MathUtils {
    public final ProcessorState holder;

    public TaskCallbackAdapter(ProcessorState channelEmitter) {
        this.holder = channelEmitter;
    }

    @Override
    public final void onError(Throwable t) {
        ((Dispatcher) this.holder.dispatcher).dispatchError(t);
    }

    @Override
    public final void onSubscribe(Subscription s) {
        ProcessorState holder = this.holder;
        holder.subscription = s;
        // The last argument is Api34Compat on API 34 and above, and CompatDefaults otherwise.
        holder.wrapper = new KeyHelper((Subscription) holder.subscription, ((Dispatcher)holder.dispatcher).executor, ((Dispatcher)holder.dispatcher).looper, Build.VERSION.SDK_INT >= 34 ? Api34Compat.create() : CompatDefaults.create());
        Dispatcher rootChannel = (Dispatcher) holder.dispatcher;
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock)rootChannel.queue).writeLock().lock();
        try {
                // Holding the write lock makes the state change, the copy and the clear one step
                // for any code that takes the same lock.
                rootChannel.state = 1;
                arrayList.addAll(rootChannel.lock);
                rootChannel.lock.clear();
            } finally {
            ((ReadWriteLock)rootChannel.queue).writeLock().unlock();
        }
        // The copied list is posted after the lock is released, so the callbacks run on the
        // handler without holding it.
        rootChannel.handler.post(new InitCallbackNotifier(arrayList, rootChannel.state, null));
    }
}
