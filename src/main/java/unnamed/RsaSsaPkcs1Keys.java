/*
 * Sets up, when the class loads, the parts needed for RSA SSA PKCS1 keys in the Tink format. These
 * are bindings from private keys to signers and from public keys to verifiers, handlers for the
 * private and public key type URLs, a parameters registry, and a version of 2.
 */
package unnamed;

public abstract class RsaSsaPkcs1Keys {
    public static final PrimitiveBinding privateKeyManager;
    public static final PrimitiveBinding publicKeyManager;
    public static final SigningKeyHandler privateKeyTemplate;
    public static final VerifyingKeyHandler publicKeyTemplate;
    public static final KeyParametersRegistry registry;
    public static final int version = 2;

    static {
        SignaturePrimitiveFactory signFactory = new SignaturePrimitiveFactory((byte) 8);
        privateKeyManager = new PrimitiveBinding(RsaSigningKey.class, Signer.class, signFactory);
        SignaturePrimitiveFactory verifyFactory = new SignaturePrimitiveFactory((byte) 9);
        publicKeyManager = new PrimitiveBinding(RsaVerifyingKey.class, Verifier.class, verifyFactory);
        // Calling these static methods initializes the proto classes before the handlers that name
        // their type URLs are built.
        RsaPrivateKeyProto.defaultInstance();
        privateKeyTemplate = new SigningKeyHandler("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey");
        RsaPublicKeyProto.defaultInstance();
        publicKeyTemplate = new VerifyingKeyHandler("type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PublicKey", Verifier.class, KeyMaterialKind.ASYMMETRIC_PUBLIC);
        registry = new KeyParametersRegistry();
    }
}
