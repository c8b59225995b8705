package unnamed;

/** Stored corner rounding (key "theme_shape"). */
public enum StoredShape {
    COMPACT("compact"),
    COMFORTABLE("comfortable"),
    EXPRESSIVE("expressive");

    public final String key;

    StoredShape(String key) {
        this.key = key;
    }

    /** An unknown or missing key reads as COMFORTABLE, the default. */
    public static StoredShape fromKey(String key) {
        for (StoredShape shape : values()) {
            if (shape.key.equals(key)) {
                return shape;
            }
        }
        return COMFORTABLE;
    }
}
