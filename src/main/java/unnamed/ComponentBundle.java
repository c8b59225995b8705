/*
 * Unpacks the six slots of a SearchBinding into typed, final component fields once, when the
 * bundle is built.
 */
package unnamed;

public final class ComponentBundle {
   public final SettingsComponent settings;
   public final SessionComponent sessions;
   public final CacheComponent cache;
   public final StoreComponent store;
   public final PolicyComponent policy;
   public final ClockComponent clock;

   /**
    * Each cast throws ClassCastException if a slot holds some other type, while a null slot simply
    * passes through as null.
    */
   public ComponentBundle(SearchBinding binding) {
      this.settings = (SettingsComponent)binding.first;
      this.sessions = (SessionComponent)binding.second;
      this.cache = (CacheComponent)binding.third;
      this.store = (StoreComponent)binding.fourth;
      this.policy = (PolicyComponent)binding.fifth;
      this.clock = (ClockComponent)binding.sixth;
   }
}
