/*
 * Base for stream decoders that take a set of classes at construction. Subclasses wrap an input
 * stream in decodeStream and may build metadata from CoderProperties.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class TypedDecoder {
    public final Class[] supportedTypes;

    public TypedDecoder(Class... clsArr) {
        this.supportedTypes = clsArr;
    }

    /**
     * Returns null unless a subclass overrides it.
     */
    public Object createMetadata(CoderProperties coderMetadata) {
        return null;
    }

    public abstract InputStream decodeStream(String name, InputStream input, long size, CoderProperties coderMetadata, byte[] key, int limit) throws IOException;
}
