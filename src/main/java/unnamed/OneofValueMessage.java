/*
 * Lite protobuf message holding a name and a one-of value that is a long, a boolean, a double, a
 * string or bytes. The value lives in the single field value_, tagged by valueCase_. Each setter
 * replaces both the tag and the value. Each getter returns the stored value only when the tag
 * matches and otherwise returns its type's default. dynamicMethod answers the runtime's requests
 * for a new instance, a builder, the default instance, message info and a lazily built shared
 * parser.
 */
package unnamed;

public final class OneofValueMessage extends GeneratedMessage {
    private static volatile Parser2 PARSER;
    /**
     * Created and registered in static initialisation, so newBuilder and getDefaultInstance need
     * no locking.
     */
    private static final OneofValueMessage DEFAULT_INSTANCE = new OneofValueMessage();
    private int bitField0_;
    private String name_;
    /**
     * 0 means unset; 1 to 5 mean long, bool, double, string and bytes, matching the setters.
     */
    private int valueCase_;
    private Object value_;

    static {
        registerDefaultInstance(OneofValueMessage.class, DEFAULT_INSTANCE);
    }
    public static StringSinkWrapper newBuilder() {
        return (StringSinkWrapper) DEFAULT_INSTANCE.createBuilder();
    }


    public static OneofValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setLongValue(long value) {
        this.valueCase_ = 1;
        // Boxed into value_, overwriting whatever variant was set before.
        this.value_ = value;
    }

    public final void setBoolValue(boolean value) {
        this.valueCase_ = 2;
        this.value_ = value;
    }

    public final void setDoubleValue(double value) {
        this.valueCase_ = 3;
        this.value_ = value;
    }

    public final void setStringValue(String value) {
        // Throws NullPointerException for a null string before any field is changed.
        value.getClass();
        this.valueCase_ = 4;
        this.value_ = value;
    }

    public final void setBytesValue(ArrayByteString2 value) {
        value.getClass();
        this.valueCase_ = 5;
        this.value_ = value;
    }

    /**
     * Maps the internal tag to the public case number. Unset (0) becomes 6 and 1 to 5 are returned
     * unchanged, so a fresh message reports 6; any other stored tag yields 0.
     */
    public final int getValueCase() {
        switch (this.valueCase_) {
            case 0:
                return 6;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                return 0;
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The argument is shifted down by one. So 1 returns the byte 1, 3 returns message info, 4
        // a new instance, 5 a builder, 6 the default instance and 7 the parser. 2 and any other
        // value throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                OneofValueMessage oneofValueMessage = DEFAULT_INSTANCE;

                return new RawMessageInfo(oneofValueMessage, "", objArr);
            case 3:
                return new OneofValueMessage();
            case 4:
                return new StringSinkWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER, so all callers share one parser
                // and the lock is taken only until it exists.
                Parser2 parser = PARSER;
                if (parser == null) {
                    synchronized (OneofValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;

        }
    }

    public OneofValueMessage() {
        this.valueCase_ = 0;
        this.name_ = "";
    }
    public final String getName() {
        return this.name_;
    }

    public final long getLongValue() {
        if (this.valueCase_ == 1) {
            return (Long) this.value_;
        }
        // Any other case, including unset, reads as 0.
        return 0;
    }

    public final boolean getBoolValue() {
        if (this.valueCase_ == 2) {
            return (Boolean) this.value_;
        }
        return false;
    }

    public final double getDoubleValue() {
        if (this.valueCase_ == 3) {
            return (Double) this.value_;
        }
        return 0.0d;
    }

    public final String getStringValue() {
        if (this.valueCase_ == 4) {
            return (String) this.value_;
        }
        return "";
    }

    public final ByteString getBytesValue() {
        if (this.valueCase_ == 5) {
            return (ByteString) this.value_;
        }
        return ByteString.EMPTY;
    }

    public final void setName(String str) {
        str.getClass();
        // Bit 0 records that the name was set explicitly.
        this.bitField0_ |= 1;
        this.name_ = str;
    }

}
