/*
 * Class loading runs the static block once, in the order written. It builds key format info for
 * PayloadResult keys with the AEAD primitive class and a factory made from byte 7. It calls
 * ProtoMessageLite.registerAll(), then publishes the key type info, the parameter and key
 * serializers, and key version 2 as constants.
 */
package unnamed;

public abstract class AesCtrHmacAeadSetup {
    public static final AeadParametersSerializer parametersSerializer;
    public static final KeyFormatInfo keyFormatInfo;
    public static final AeadKeySerializer keySerializer;
    public static final int keyVersion;
    public static final KeyTypeInfo keyTypeInfo;

    static {
        Class<PayloadResult> keyClass = PayloadResult.class;
        Class<AeadPrimitiveType> primitiveClass = AeadPrimitiveType.class;
        KeyFormatFactory keyFormatFactory = new KeyFormatFactory((byte) 7);
        keyFormatInfo = new KeyFormatInfo(keyClass, primitiveClass, keyFormatFactory);
        ProtoMessageLite.registerAll();
        // Describes the key by its type URL, the AEAD primitive class and symmetric key material.
        keyTypeInfo = new KeyTypeInfo("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", AeadPrimitiveType.class, KeyMaterialKind.SYMMETRIC);
        parametersSerializer = new AeadParametersSerializer();
        keySerializer = new AeadKeySerializer();
        keyVersion = 2;
    }
}
