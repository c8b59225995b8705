package unnamed;

import java.io.Serializable;
import java.util.Objects;

public abstract class SerializableOptions implements Serializable {
    public final transient ByteString2 options;
    public transient int hashCache;

    public SerializableOptions(MessageAdapterBase messageAdapterBase, ByteString2 byteString2) {
        Objects.requireNonNull(messageAdapterBase);
        Objects.requireNonNull(byteString2);
        this.options = byteString2;
    }

    public final ByteString2 getOptions() {
        ByteString2 byteString2 = this.options;
        // The field is transient, so after deserialization it is null and EMPTY is returned
        // instead.
        return byteString2 == null ? ByteString2.EMPTY : byteString2;
    }
}
