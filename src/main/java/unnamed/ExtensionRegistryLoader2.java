/*
 * Looks up the protobuf-lite ExtensionRegistry class by name once, at class load.
 */
package unnamed;

public abstract class ExtensionRegistryLoader2 {
    /**
     * Null when the class is not on the classpath, so callers must check.
     */
    public static final Class EXTENSION_REGISTRY_CLASS;

    static {
        Class exception = null;
        try {
            exception = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            // Class not available; leave it null
        }
        EXTENSION_REGISTRY_CLASS = exception;
    }
}
