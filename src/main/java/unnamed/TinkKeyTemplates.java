/*
 * Sets up Ed25519 key support at class load. It builds managers and templates that pair the
 * private and public key type URLs and classes with their SerializerFunction variants, plus a
 * table mapping output prefix types to signature variants. toProtoKey copies a private key's raw
 * bytes into a KeyProto.
 */
package unnamed;

public abstract class TinkKeyTemplates {

    public static final KeyManagerWrapper PRIVATE_KEY_MANAGER;

    public static final KeyManagerEntry PROTO_KEY_MANAGER;

    public static final KeyManagerEntry PUBLIC_KEY_MANAGER;

    public static final KeyTemplateHolder PRIVATE_KEY_TEMPLATE;

    public static final EnumMapper OUTPUT_PREFIX_MAPPER;

    public static final KeyTemplateEntry PUBLIC_KEY_TEMPLATE;

    public static final KeyTemplateEntry RAW_PRIVATE_KEY_TEMPLATE;

    static {
        // Each type URL is converted once; the private one feeds two templates.
        ExecutionStats executionStats = TypeUrls.toBytes("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey");
        ExecutionStats executionStats2 = TypeUrls.toBytes("type.googleapis.com/google.crypto.tink.Ed25519PublicKey");
        // SerializerFunction kinds 11 through 16 are used once each, so every manager and template
        // gets its own variant.
        SerializerFunction keyFactory = new SerializerFunction((byte) 11);
        PRIVATE_KEY_MANAGER = new KeyManagerWrapper(Ed25519Params.class, keyFactory);
        PRIVATE_KEY_TEMPLATE = new KeyTemplateHolder(executionStats, new SerializerFunction((byte) 12));
        PROTO_KEY_MANAGER = new KeyManagerEntry(Ed25519PrivateKeyProto.class, new SerializerFunction((byte) 13));
        PUBLIC_KEY_TEMPLATE = new KeyTemplateEntry(executionStats2, new SerializerFunction((byte) 14));
        KeyManagerEntry template3 = new KeyManagerEntry(Ed25519KeyHandle.class, new SerializerFunction((byte) 15));
        PUBLIC_KEY_MANAGER = template3;
        RAW_PRIVATE_KEY_TEMPLATE = new KeyTemplateEntry(executionStats, new SerializerFunction((byte) 16));
        EnumMapperBuilder enumMapperBuilder = EnumMapper.builder();
        // Maps each of the four output prefix types to its own SignatureVariant.
        enumMapperBuilder.add(PrefixType.RAW, SignatureVariant.e);
        enumMapperBuilder.add(PrefixType.TINK, SignatureVariant.b);
        enumMapperBuilder.add(PrefixType.CRUNCHY, SignatureVariant.c);
        enumMapperBuilder.add(PrefixType.LEGACY, SignatureVariant.d);
        OUTPUT_PREFIX_MAPPER = enumMapperBuilder.build();
    }

    public static KeyProto toProtoKey(Ed25519PrivateKeyProto privateKeyProto) {
        ProtoParser2 protoSerialization2 = KeyProto.newBuilder();
        byte[] keyBytes = privateKeyProto.keyBytes.toByteArray();
        // Copies the whole array, from offset 0 to its length.
        BufferReader byteString = ByteStrings.copyFrom(keyBytes, 0, keyBytes.length);
        // copyOnWrite must come before the setter, so the builder edits its own instance.
        protoSerialization2.copyOnWrite();
        ((KeyProto) protoSerialization2.instance).setValue(byteString);
        return (KeyProto) protoSerialization2.build();
    }
}
