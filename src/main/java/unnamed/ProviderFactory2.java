/*
 * Builds a new service on every get call from two wrapped providers, asking the first and then the
 * second for its value.
 */
package unnamed;

public final class ProviderFactory2 implements MarkerInterface {
   public final byte kind;
   public final MarkerInterface first;
   public final MarkerInterface second;

   public ProviderFactory2(MarkerInterface first, MarkerInterface second, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      Provider7 second = this.second;
      Provider7 first = this.first;
      // kind 0 pairs a PrimaryDependency with a SecondaryDependency in a PairedService; any other
      // value builds a DualDependencyService from two SharedDependency values.
      switch (kind) {
         case 0: {
            PrimaryDependency primary = (PrimaryDependency) first.get();
            SecondaryDependency secondary = (SecondaryDependency) second.get();
            return new PairedService(primary, secondary);
         }
         default: {
            SharedDependency left = (SharedDependency) first.get();
            SharedDependency right = (SharedDependency) second.get();
            return new DualDependencyService(left, right);
         }
      }
   }
}
