/*
 * Holds three static objects built once, in order, when the class is first loaded: a key type
 * entry for the envelope AEAD key URL with symmetric key material, a serializer, and a
 * registration linking the primitive class to EnvelopeKey.
 */
package unnamed;

// Registrations for the KMS envelope AEAD key type.
public abstract class KmsEnvelopeRegistry {
    public static final KeyTypeEntry keyTypeEntry;
    public static final EnvelopeKeySerializer serializer;
    public static final Registration registration;

    static {
        KeyRegistry.initialize();
        keyTypeEntry = new KeyTypeEntry(
            "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey",
            EnvelopeKey.class,
            KeyMaterialKind.SYMMETRIC
        );
        serializer = new EnvelopeKeySerializer();
        registration = new Registration(
            KmsEnvelopeAeadPrimitive.class,
            EnvelopeKey.class,
            new Checks((byte) 28)
        );
    }
}
