package unnamed;

import java.io.IOException;
import java.util.Enumeration;

/**
 * next is read ahead; null means the input is exhausted.
 */
public final class Asn1Enumeration implements Enumeration {
    public Asn1Reader parser;
    public Asn1Object next;

    public final Asn1Object readNext() {
        try {
            return this.parser.read();
        } catch (IOException e) {
            // Enumeration methods cannot throw checked exceptions, so the IOException is rethrown
            // unchecked.
            throw new Asn1ParseException("malformed ASN.1: " + e, e);
        }
    }

    @Override
    public final boolean hasMoreElements() {
        return this.next != null;
    }

    @Override
    public final Object nextElement() {
        Asn1Object object = this.next;
        if (object == null) {
            DebugLog2.noSuchElement();
            return null;
        }
        // Read ahead before returning so that hasMoreElements stays accurate.
        this.next = readNext();
        return object;
    }
}
