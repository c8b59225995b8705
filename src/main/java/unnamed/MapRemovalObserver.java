/*
 * Lifecycle callback that removes its key from the registry's map in onDestroy; dispose and onStop
 * do nothing. The map is cast to HashMap, so any other map type throws ClassCastException there.
 */
package unnamed;

import java.util.HashMap;

public final class MapRemovalObserver implements LifecycleCallbacks {
   public final ObserverRegistry registry;
   public final Lifecycle2 key;

   public MapRemovalObserver(ObserverRegistry registry, Lifecycle2 key) {
      this.registry = registry;
      this.key = key;
   }

   @Override
   public final void dispose() {
   }

   @Override
   public final void onDestroy() {
      ((HashMap)this.registry.map).remove(this.key);
   }

   @Override
   public final void onStop() {
   }
}
