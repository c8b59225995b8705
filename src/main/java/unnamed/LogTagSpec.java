package unnamed;

/**
 * A metadata key of a log statement (LogTagOption's "android_log_tag"): its label, the type of
 * its values and whether it may repeat; MetadataMap casts values to valueType and appends a
 * repeatable key's pairs instead of overwriting them. Keys compare by identity.
 */
public class LogTagSpec {
    public final String label;
    public final Class valueType;
    public final boolean repeatable;
    /** The constructor's last flag (false for LogTagOption's key); nothing in the tree reads it. */
    public final boolean custom;

    public LogTagSpec(String label, Class valueType, boolean repeatable, boolean custom) {
        this.label = label;
        this.valueType = valueType;
        this.repeatable = repeatable;
        this.custom = custom;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
