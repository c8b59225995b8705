/*
 * After a saved-state owner is recreated, reattaches each of its view models to the owner's
 * SavedStateRegistry and Lifecycle through SavedStateHandleController. It then drains the
 * registry's pending work if the store holds any keys. An owner that is not a ViewModelStoreOwner
 * goes to Assertions.fail, with the owner appended to the message.
 */
package unnamed;
import androidx.lifecycle.ViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class StateRestorer implements AutoRecreated
{
    @Override
    public final void onRecreated(final SavedStateOwner savedStateOwner) {
        if (savedStateOwner instanceof ViewModelStoreOwner) {
            final KeyedViewModelStore viewModelStore = ((ViewModelStoreOwner)savedStateOwner).getViewModelStore();
            final SavedStateRegistry savedStateRegistry = savedStateOwner.getSavedStateRegistry();
            final LinkedHashMap entries = viewModelStore.entries;
            final LinkedHashMap map = viewModelStore.entries;
            // Iterates a list built from the key set rather than the map's own key view, and skips
            // any key whose view model is null.
            final Iterator iterator = CollectionUtils.toList((Iterable)entries.keySet()).iterator();
            while (iterator.hasNext()) {
                final ViewModel closeableRegistry = (ViewModel) map.get(iterator.next());
                if (closeableRegistry == null) {
                    continue;
                }
                SavedStateHandleController.attachToLifecycle(closeableRegistry, savedStateRegistry, savedStateOwner.getLifecycle());
            }
            if (!((Collection) CollectionUtils.toList((Iterable)map.keySet())).isEmpty()) {
                savedStateRegistry.drainPending();
            }
            return;
        }
        Assertions.fail(savedStateOwner, "Internal error: OnRecreation should be registered only on components that implement ViewModelStoreOwner. Received owner: ");
    }
}
