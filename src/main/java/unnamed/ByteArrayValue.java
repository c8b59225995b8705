/*
 * Wraps a byte array as a primitive ASN.1 value, one that is not constructed. Encoding writes the
 * array as field 25 through the tree visitor. Its length comes from the length-delimited size
 * helper. Equality and hashing compare the array contents, not the array object.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayValue extends Asn1Value {
    public final byte[] contents;

    static {
        // Registers the class with type code 1 when the class loads.
        new TypeRegistration(ByteArrayValue.class, (byte) 1);
    }

    public ByteArrayValue(byte[] bArr) {
        // A null array is never stored. Any non-null array is kept as given, not copied, so later
        // changes by the caller show through.
        if (bArr == null) {
            Preconditions2.checkNotNull("'contents' cannot be null");
            throw null;
        }
        this.contents = bArr;
    }

    @Override
    public final void encode(TreeVisitor treeVisitor, boolean z) throws IOException {
        treeVisitor.writeBytesField(25, z, this.contents);
    }

    @Override
    public final boolean asn1Equals(Asn1Value asn1Value) {
        if (!(asn1Value instanceof ByteArrayValue)) {
            return false;
        }
        return Arrays.equals(this.contents, ((ByteArrayValue) asn1Value).contents);
    }

    @Override
    public final int hashCode() {
        return ByteArrays.hash(this.contents);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean z) {
        return TreeVisitor.computeLengthDelimitedSize(this.contents.length, z);
    }
}
