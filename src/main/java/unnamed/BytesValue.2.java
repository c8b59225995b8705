/*
 * Wraps a byte array as a length-delimited value under field 4: its size comes from the array
 * length plus an optional tag, and both view conversions return this same instance.
 */
package unnamed;

import java.io.IOException;

public final class BytesValue
extends ByteStringBase {
    public BytesValue(byte[] bytes) {
        super(bytes);
    }

    public static final int DEFAULT_TAG;

    static {
        DEFAULT_TAG = 0;
        new BytesValue(ByteStringBase.EMPTY);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int computeSize(boolean withTag) {
        return MultiRoleAdapter.computeLengthDelimitedSize(this.bytes.length, withTag);
    }

    @Override
    public final void writeTo(MultiRoleAdapter output, boolean withTag) throws IOException {
        // Field number 4 is fixed for every instance, and withTag is passed through unchanged.
        output.writeBytesField(4, withTag, this.bytes);
    }

    @Override
    public final ByteStringView toImmutable() {
        return this;
    }

    @Override
    public final ByteStringView toMutable() {
        return this;
    }
}
