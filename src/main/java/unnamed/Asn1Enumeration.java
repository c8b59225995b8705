/*
 * Enumerates ASN.1 objects from parser with one object of lookahead in next; nextElement returns
 * the held object and reads its successor. The caller must set next first, as nothing here primes
 * it.
 */
package unnamed;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ParsingException;
import org.bouncycastle.asn1.ASN1Primitive;

import java.io.IOException;
import java.util.Enumeration;

public final class Asn1Enumeration implements Enumeration {
    public ASN1InputStream parser;
    public ASN1Primitive next;

    public final ASN1Primitive readNext() {
        try {
            return this.parser.readObject();
        } catch (IOException e) {
            // Read failures surface as an unchecked parsing exception.
            throw new ASN1ParsingException("malformed ASN.1: " + e, e);
        }
    }

    @Override
    public final boolean hasMoreElements() {
        return this.next != null;
    }

    @Override
    public final Object nextElement() {
        ASN1Primitive object = this.next;
        if (object == null) {
            DebugLog2.noSuchElement();
            return null;
        }
        this.next = readNext();
        return object;
    }
}
