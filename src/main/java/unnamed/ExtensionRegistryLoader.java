/*
 * Looks up the protobuf ExtensionRegistry class once, at class load. extensionRegistryClass is
 * null when that class is absent, so readers must check it.
 */
package unnamed;

public abstract class ExtensionRegistryLoader {

    public static final Class extensionRegistryClass;

    static {
        Class cls;
        try {
            cls = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        extensionRegistryClass = cls;
    }
}
