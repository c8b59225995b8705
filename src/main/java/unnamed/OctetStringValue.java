/*
 * ASN.1 primitive value holding a byte array: equality and hashing follow the array contents, and
 * encoding writes the bytes as one length-delimited field.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OctetStringValue extends Asn1Object {
    public final byte[] octets;

    public OctetStringValue(byte[] originalOctets) {
        // The array is kept by reference, so later changes by the caller alter this value.
        this.octets = originalOctets;
    }

    @Override
    public final int hashCode() {
        return ArrayHashing.hash(this.octets);
    }

    @Override
    public final boolean asn1Equals(Asn1Object o) {
        if (!(o instanceof OctetStringValue)) {
            return false;
        }
        return Arrays.equals(this.octets, ((OctetStringValue) o).octets);
    }

    @Override
    public final void encode(MultiRoleAdapter out, boolean withTag) throws IOException {
        out.writeBytesField(27, withTag, this.octets);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        // Matches encode: the size comes from the byte count and from whether the tag is included.
        return MultiRoleAdapter.computeLengthDelimitedSize(this.octets.length, withTag);
    }

    @Override
    public final String toString() {
        return ByteArrayFormatter.format(this.octets);
    }
}
