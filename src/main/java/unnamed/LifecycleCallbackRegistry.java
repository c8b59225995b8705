/*
 * Forwards lifecycle events to a set of LifecycleCallbacks and registers itself on the given
 * lifecycle when built. Each registered callback receives ON_START as dispose, ON_STOP as onStop
 * and ON_DESTROY as onDestroy. A callback added later is told the current state straight away, so
 * it ends up in the same state as earlier ones.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleCallbackRegistry implements LifecycleObserver, LifecycleEventObserver {
    /**
     * A HashSet keeps one entry when the same callback is added twice, and calls reach the
     * callbacks in no fixed order.
     */
    public final HashSet<LifecycleCallbacks> observers = new HashSet<>();
    public final Lifecycle2 lifecycle;

    public LifecycleCallbackRegistry(final Lifecycle2 lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public final void removeObserver(final LifecycleCallbacks observer) {
        this.observers.remove(observer);
    }

    @Override
    public final void addObserver(final LifecycleCallbacks observer) {
        this.observers.add(observer);
        if (((Lifecycle) this.lifecycle).currentState == LifecycleState2.DESTROYED) {
            observer.onDestroy();
            return;
        }
        // Any state ordered at or after STARTED gets dispose, the same call that ON_START
        // delivers; earlier states get onStop.
        if (((Lifecycle) this.lifecycle).currentState.compareTo(LifecycleState2.STARTED) >= 0) {
            observer.dispose();
            return;
        }
        observer.onStop();
    }

    @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
    public void onDestroy(final LifecycleOwner lifecycleOwner) {
        Iterator<LifecycleCallbacks> iterator  = CollectionSnapshots.snapshot(this.observers).iterator();
        while (iterator.hasNext()) iterator.next().onDestroy();
        // Unregisters from the owner's lifecycle after destruction, so no later events arrive.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(LifecycleEvent.ON_START)
    public void onStart(final LifecycleOwner lifecycleOwner) {
        Iterator<LifecycleCallbacks> iterator  = CollectionSnapshots.snapshot(this.observers).iterator();
        while (iterator.hasNext()) iterator.next().dispose();
    }

    @OnLifecycleEvent(LifecycleEvent.ON_STOP)
    public void onStop(final LifecycleOwner lifecycleOwner) {
        Iterator<LifecycleCallbacks> iterator  = CollectionSnapshots.snapshot(this.observers).iterator();
        while (iterator.hasNext()) iterator.next().onStop();
    }
}
