/*
 * Gives out one shared registry, resolved lazily with double-checked locking on the volatile
 * globalInstance. The first caller tries to get a registry through reflection from a static
 * getEmptyRegistry method on a separately loaded class. It falls back to EMPTY_REGISTRY when that
 * class is absent or the call fails.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistryLite {
  public static volatile ExtensionRegistryLite globalInstance;
  
  public static final ExtensionRegistryLite EMPTY_REGISTRY;
  
  static {
    ExtensionRegistryLite extensionRegistryLite = new ExtensionRegistryLite();
    Map map = Collections.EMPTY_MAP;
    EMPTY_REGISTRY = extensionRegistryLite;
  }
  
  public static ExtensionRegistryLite getInstance() {
    Class<?> clazz = ClassHolder.LOADED_CLASS;
    ExtensionRegistryLite extensionRegistryLite1 = globalInstance;
    // The fast path reads the volatile field once; the second read under the lock stops two
    // threads from both resolving and storing a registry.
    if (extensionRegistryLite1 == null) {
      ExtensionRegistryLite extensionRegistryLite2;
      synchronized (ExtensionRegistryLite.class) {
        extensionRegistryLite2 = globalInstance;
        if (extensionRegistryLite2 == null) {
          Class<?> clazz2 = ExtensionRegistryLoader2.EXTENSION_REGISTRY_CLASS;
          extensionRegistryLite2 = null;
          if (clazz2 != null)
            try {
              extensionRegistryLite2 = (ExtensionRegistryLite)clazz2.getDeclaredMethod("getEmptyRegistry", new Class[0]).invoke(null, new Object[0]);
            } catch (Exception exception) {}  
          if (extensionRegistryLite2 == null)
            extensionRegistryLite2 = EMPTY_REGISTRY; 
          globalInstance = extensionRegistryLite2;
        } 
      } 
      return extensionRegistryLite2;
    } 
    return extensionRegistryLite1;
  }
}
