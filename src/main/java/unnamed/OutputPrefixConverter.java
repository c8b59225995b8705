/*
 * Converts between sd variants and vu5 output prefix types for XChaCha20Poly1305 keys. At class
 * load it also builds four static objects, each from its own Preconditions2 kind and either the
 * key type URL or a key class.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class OutputPrefixConverter {
    public static final yw5 LEGACY_PARSER;
    public static final ww5 TINK_PARSER;
    public static final fb4 RAW_PARSER;
    public static final db4 CRUNCHY_PARSER;
    static {
        kq0 c = li8.c("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        Class cls = oy8.class;
        LEGACY_PARSER = new yw5(cls, new Preconditions2((byte) 16));
        TINK_PARSER = new ww5(c, new Preconditions2((byte) 17));
        Class cls2 = ly8.class;
        RAW_PARSER = new fb4(cls2, new Preconditions2((byte) 18));
        CRUNCHY_PARSER = new db4(c, new Preconditions2((byte) 19));
    }

    /**
     * Maps sd.i to TINK, sd.j to CRUNCHY and sd.k to RAW. Any other variant goes to Checks.fail
     * with a message, and null is returned if that call comes back.
     */
    public static vu5 toOutputPrefixType(final sd variant) {
        if (sd.i == variant) {
            return vu5.TINK;
        }
        if (sd.j == variant) {
            return vu5.CRUNCHY;
        }
        if (sd.k == variant) {
            return vu5.RAW;
        }
        Checks.fail(variant, "Unable to serialize variant: ");
        return null;
    }

    /**
     * Works on the ordinal: 1 gives sd.i, 2 and 4 both give sd.j, and 3 gives sd.k. Every other
     * ordinal throws GeneralSecurityException naming prefixType.b().
     */
    public static sd fromOutputPrefixType(final vu5 prefixType) throws GeneralSecurityException {
        switch (prefixType.ordinal()) {
            case 1:
                return sd.i;
            case 2:
            case 4:
                return sd.j;
            case 3:
                return sd.k;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.b());
        }
    }
}
