package unnamed;

/**
 * Wraps a single CipherPair built from a key and value FieldType, with the fixed flag values 14
 * and false.
 */
public final class CipherPairHolder {
    public final CipherPair cipher;

    public CipherPairHolder(FieldType keyType, FieldType valueType) {
        cipher = new CipherPair(keyType, valueType, (byte) 14, false);
    }
}
