/*
 * Static holder of ECDSA key mappers, key type URLs, a signature format and version 2. Static
 * fields and blocks run in textual order, so both mappers exist before
 * EcdsaPrivateKeyRegistry.register runs, and the private type URL is set before
 * EcdsaPublicKeyRegistry.register.
 */
package unnamed;

public abstract class EcdsaKeyTypes {

    public static final KeyMapper PRIVATE_KEY_MAPPER =
            new KeyMapper(
                    ModelAdapter.class,
                    EcdsaPrivateKeyProto.class,
                    new KeyConverter((byte) 7));

    public static final KeyMapper PUBLIC_KEY_MAPPER =
            new KeyMapper(
                    EcdsaKeyPair.class,
                    EcdsaPublicKeyProto.class,
                    new KeyConverter((byte) 8));

    static {
        EcdsaPrivateKeyRegistry.register();
    }

    public static final KeyTypeReference PRIVATE_KEY_TYPE_URL =
            new KeyTypeReference("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey");

    static {
        EcdsaPublicKeyRegistry.register();
    }

    public static final PublicKeyType PUBLIC_KEY_TYPE =
            new PublicKeyType(
                    "type.googleapis.com/google.crypto.tink.EcdsaPublicKey",
                    EcdsaPublicKeyProto.class,
                    za4.ASYMMETRIC_PUBLIC);

    public static final SignatureFormat SIGNATURE_FORMAT = new SignatureFormat();

    /**
     * VERSION is a compile-time constant, so callers read it inlined without triggering the static
     * setup above.
     */
    public static final int VERSION = 2;
}
