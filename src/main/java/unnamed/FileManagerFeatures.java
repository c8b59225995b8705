/*
 * Holds two feature flags, both built once in the static block. Each gets its key string, the
 * boolean value type, Boolean.TRUE and the string "filemanager".
 */
package unnamed;

public abstract class FileManagerFeatures {
    public static final FeatureFlag BIOMETRIC_ACCESS_FLAG;
    public static final FeatureFlag HIDDEN_FILES_FLAG;

    static {
        BIOMETRIC_ACCESS_FLAG = new FeatureFlag("features.filemanager.biometric_access.enabled", BooleanValueType.INSTANCE, Boolean.TRUE, "filemanager");
        HIDDEN_FILES_FLAG = new FeatureFlag("features.filemanager.hidden_files.enabled", BooleanValueType.INSTANCE, Boolean.TRUE, "filemanager");
    }
}
