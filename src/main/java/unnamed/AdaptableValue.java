package unnamed;

/**
 * A value that can hand out an object of a requested class, or null when it has none
 * (CameraOutputConfig answers only for OutputConfiguration.class).
 */
public interface AdaptableValue {
    Object getAdapter(Class cls);
}
