package unnamed;

/**
 * Holds the protobuf Extension class ExtensionRegistryLite.getInstance reads first, loaded once
 * (null when absent); the sibling of ExtensionRegistryLoader2.
 */
public abstract class ClassHolder {
    public static final Class LOADED_CLASS;

    static {
        Class loaded = null;
        try {
            loaded = Class.forName("androidx.datastore.preferences.protobuf.Extension");
        } catch (ClassNotFoundException e) {
            // Class not available; leave it null
        }
        LOADED_CLASS = loaded;
    }
}
