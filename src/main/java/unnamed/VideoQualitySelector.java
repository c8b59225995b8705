/*
 * Holds a collection of use-case descriptors and a front/rear choice, plus four lazily computed
 * values built by QualityProvider kinds 0 to 3. applyTarget finds the first descriptor whose front
 * or rear PresenterState contains the given item. It then launches a coroutine on the main
 * dispatcher with that state, or with null if no descriptor matched.
 */
package unnamed;

import java.util.Collection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import java.util.Iterator;

public final class VideoQualitySelector {
    public final Collection items;
    public final boolean useRear;
    public final LazyValue lazyHighest;
    public final LazyValue lazyMedium;
    /**
     * Built by provider kind 2; getSelectedQualities reads it and requires a non-null
     * PresenterState.
     */
    public final LazyValue lazySelection;
    public final LazyValue lazyFallback;

    public VideoQualitySelector(Collection collection, boolean useRear) {
        this.items = collection;
        this.useRear = useRear;
        QualityProvider qualityProvider = new QualityProvider(this, (byte) 0);
        this.lazyHighest = new LazyValue(qualityProvider);
        QualityProvider qualityProvider2 = new QualityProvider(this, (byte) 1);
        this.lazyMedium = new LazyValue(qualityProvider2);
        QualityProvider qualityProvider3 = new QualityProvider(this, (byte) 2);
        this.lazySelection = new LazyValue(qualityProvider3);
        QualityProvider qualityProvider4 = new QualityProvider(this, (byte) 3);
        this.lazyFallback = new LazyValue(qualityProvider4);
    }

    public final PresenterState getSelectedQualities() {
        Object value = this.lazySelection.getValue();
        // Throws NullPointerException if the provider produced null.
        value.getClass();
        return (PresenterState) value;
    }

    public final void applyTarget(Item item) {
        PresenterState presenterState;
        item.getClass();

        if (LogLevel2.isEnabled(3, "CXCP")) {
            item.toString();
        }

        // Linear search: each descriptor gives its rearState or frontState according to useRear,
        // and the loop stops at the first one whose items contain the item. A null descriptor or
        // state throws NullPointerException, and if nothing matches, next ends as null.
        Iterator it = ((Iterable) this.items).iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            UseCaseDescriptor descriptor = (UseCaseDescriptor) next;

            descriptor.getClass();
            if (this.useRear) {
                presenterState = descriptor.rearState;
            } else {
                presenterState = descriptor.frontState;
            }

            presenterState.getClass();
        } while (!presenterState.getItems().contains(item));
        UseCaseDescriptor match = (UseCaseDescriptor) next;
        // Takes the same side again from the match; it is null when no descriptor matched, and
        // that null is still passed to the notify task.
        PresenterState selected = match != null ? (this.useRear ? match.rearState : match.frontState) : null;

        CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();

        // The task runs in a new scope on the main dispatcher, so the notification reaches
        // main-thread code even when applyTarget is called from another thread.
        CoroutineLauncher.launch(FontCompat.newCoroutineScope(mainDispatcher), null, null, new PresenterStateNotifyTask(selected, null), 3);
    }
}
