/*
 * Base for serializable values that carry an okio ByteString of options alongside a required
 * MessageAdapterBase.
 */
package unnamed;
import okio.ByteString;

import java.io.Serializable;
import java.util.Objects;

public abstract class SerializableOptions implements Serializable {
    /**
     * Transient, so it is not written during serialization and reads back as null.
     */
    public final transient ByteString options;
    public transient int hashCache;

    public SerializableOptions(MessageAdapterBase messageAdapterBase, ByteString byteString2) {
        Objects.requireNonNull(messageAdapterBase);
        Objects.requireNonNull(byteString2);
        this.options = byteString2;
    }

    /**
     * Substitutes ByteString.EMPTY for a null field, such as after deserialization, so callers
     * always get a non-null value.
     */
    public final ByteString getOptions() {
        ByteString byteString2 = this.options;
        return byteString2 == null ? ByteString.EMPTY : byteString2;
    }
}
