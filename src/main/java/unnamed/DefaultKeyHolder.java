/*
 * Singleton holding ValueKey.DEFAULT at index 0; getKey and getSecondaryKey both return that same
 * inherited key.
 */
package unnamed;

public final class DefaultKeyHolder extends AbstractKeyedValue {
   public static final DefaultKeyHolder INSTANCE = new DefaultKeyHolder(ValueKey.DEFAULT, 0);

   @Override
   public final ValueKey getKey() {
      return key;
   }

   @Override
   public final ValueKey getSecondaryKey() {
      return key;
   }

   public DefaultKeyHolder(ValueKey key, int index) {
      super(key, index);
   }
}
