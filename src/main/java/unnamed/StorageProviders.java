/*
 * Single ConfigResult whose four lookups ignore the requested name and always return the same
 * shared provider objects.
 */
package unnamed;

public final class StorageProviders implements ConfigResult {
   public static final StorageProviders INSTANCE = new StorageProviders();
   public static final DefaultStorageProvider secondaryProvider = new DefaultStorageProvider();
   /**
    * Each provider is created once when the class loads, so every caller shares these instances.
    */
   public static final DefaultConfigBuilder tertiaryProvider = new DefaultConfigBuilder((byte)10);
   public static final DefaultTertiaryProvider quaternaryProvider = new DefaultTertiaryProvider();
   public static final DefaultSecondaryProvider quinaryProvider = new DefaultSecondaryProvider();

   /**
    * Method names and field names do not line up: primary returns tertiaryProvider, secondary
    * returns quinary, tertiary returns quaternary and quaternary returns secondary.
    */
   @Override
   public ConfigBuilder3 getPrimaryProvider(String name) {
      return tertiaryProvider;
   }

   @Override
   public SecondaryProvider getSecondaryProvider(String name) {
      return quinaryProvider;
   }

   @Override
   public TertiaryProvider getTertiaryProvider(String name) {
      return quaternaryProvider;
   }

   @Override
   public StorageProvider getQuaternaryProvider(String name) {
      return secondaryProvider;
   }
}
