/*
 * Message type with fields version (1), params (2) and keyValue (3). One shared default instance
 * is registered with MessageLite at class load, builders are created from it, and a parser is made
 * lazily. params has a presence bit in bitField0_, so getParams returns the default ProtoParams
 * while it is unset. keyValue starts as ByteBlock.EMPTY rather than null.
 */
package unnamed;

public final class ProtoValue extends MessageLite {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final ProtoValue DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private ByteBlock keyValue_;
    private ProtoParams params_;
    private int version_;

    static {
        ProtoValue protoValue = new ProtoValue();
        DEFAULT_INSTANCE = protoValue;
        MessageLite.registerDefaultInstance(ProtoValue.class, protoValue);
    }

    public ProtoValue() {
        this.keyValue_ = ByteBlock.EMPTY;
    }

    public static ProtoValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoValueBuilder newBuilder() {
        return (ProtoValueBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final ByteBlock getKeyValue() {
        return this.keyValue_;
    }

    public final ProtoParams getParams() {
        ProtoParams protoParams = this.params_;
        if (protoParams == null) {
            return ProtoParams.getDefaultInstance();
        }
        return protoParams;
    }

    public final int getVersion() {
        return this.version_;
    }

    /**
     * Dispatches on the ordinal of the requested operation. Ordinal 0 returns 1, 2 the
     * field-layout info naming the four fields, 3 a new empty message, 4 a builder over the
     * default instance, 5 the default instance and 6 the parser. Any other ordinal throws
     * NullPointerException. The parser is created once under the class lock, with a re-check
     * inside it.
     */
    @Override
    public final Object dynamicMethod(int i) {
        int ordinal = Errors.ordinalOf(i);
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal == 6) {
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    synchronized (ProtoValue.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new DefaultMessageParser();
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            throw null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoValueBuilder(DEFAULT_INSTANCE);
                }
                return new ProtoValue();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"bitField0_", "version_", "params_", "keyValue_"});
        }
        return (byte) 1;
    }

    public final void setKeyValue(LiteralByteBlock literalByteBlock) {
        this.keyValue_ = literalByteBlock;
    }

    /**
     * Setting params also sets bit 1 of bitField0_ to mark it present; setKeyValue sets no bit.
     */
    public final void setParams(ProtoParams protoParams) {
        this.params_ = protoParams;
        this.bitField0_ |= 1;
    }
}
