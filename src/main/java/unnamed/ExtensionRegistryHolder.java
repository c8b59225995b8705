/*
 * Looks up the shaded protobuf ExtensionRegistry class once, when the class loads.
 */
package unnamed;

public abstract class ExtensionRegistryHolder {

    public static final Class extensionRegistryClass;

    static {
        Class registryClass = null;

        try {
            registryClass = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
        }

        // Stays null when the class is not on the classpath, so readers must allow for null.
        extensionRegistryClass = registryClass;
    }
}
