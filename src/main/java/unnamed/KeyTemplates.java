/*
 * Static Tink HMAC registration tables. Two enum mappers translate the proto OutputPrefixType and
 * HashAlgorithm values into HmacVariant and HmacHashType. Four entries serialize and parse
 * HmacParams and HmacKeyData. Both parsers are keyed by the HmacKey type URL, and both serializers
 * by Java class.
 */
package unnamed;

public abstract class KeyTemplates {
    public static final EnumMapper OUTPUT_PREFIX_MAPPER;
    public static final EnumMapper HASH_TYPE_MAPPER;
    public static final ParamsSerializerEntry PARAMETERS_SERIALIZER;
    public static final ParamsParserEntry PARAMETERS_PARSER;
    public static final KeySerializerEntry KEY_SERIALIZER;
    public static final KeyParserEntry KEY_PARSER;

    static {
        // One type URL object is shared by PARAMETERS_PARSER and KEY_PARSER, so both parsers
        // answer to the same URL.
        ExecutionStats hmacKeyTypeUrl = TypeUrlBytes.of("type.googleapis.com/google.crypto.tink.HmacKey");
        EnumMapperBuilder prefixBuilder = EnumMapper.newBuilder();
        // RAW maps to NO_PREFIX, while TINK, LEGACY and CRUNCHY keep matching names.
        prefixBuilder.add(OutputPrefixType.RAW, HmacVariant.NO_PREFIX);
        prefixBuilder.add(OutputPrefixType.TINK, HmacVariant.TINK);
        prefixBuilder.add(OutputPrefixType.LEGACY, HmacVariant.LEGACY);
        prefixBuilder.add(OutputPrefixType.CRUNCHY, HmacVariant.CRUNCHY);
        OUTPUT_PREFIX_MAPPER = prefixBuilder.build();
        EnumMapperBuilder hashBuilder = EnumMapper.newBuilder();
        hashBuilder.add(HashAlgorithm.SHA1, HmacHashType.SHA1);
        hashBuilder.add(HashAlgorithm.SHA224, HmacHashType.SHA224);
        hashBuilder.add(HashAlgorithm.SHA256, HmacHashType.SHA256);
        hashBuilder.add(HashAlgorithm.SHA384, HmacHashType.SHA384);
        hashBuilder.add(HashAlgorithm.SHA512, HmacHashType.SHA512);
        HASH_TYPE_MAPPER = hashBuilder.build();
        // Each entry gets its own Checks with a distinct byte tag, 16 to 19, in the order params
        // serializer, params parser, key serializer, key parser.
        PARAMETERS_SERIALIZER = new ParamsSerializerEntry(HmacParams.class, new Checks((byte) 16));
        PARAMETERS_PARSER = new ParamsParserEntry(hmacKeyTypeUrl, new Checks((byte) 17));
        KEY_SERIALIZER = new KeySerializerEntry(HmacKeyData.class, new Checks((byte) 18));
        KEY_PARSER = new KeyParserEntry(hmacKeyTypeUrl, new Checks((byte) 19));
    }
}
