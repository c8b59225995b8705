/*
 * Message class holding a string label plus one value that is a long, boolean, double, string or
 * bytes; valueCase_ records which of these value_ currently holds. Each typed getter checks
 * valueCase_ and returns its type's default (0, false, 0.0, an empty string or ao9.b) when another
 * case is set. Each setter overwrites value_ and valueCase_ together, so setting one kind discards
 * the previous one. A shared DEFAULT_INSTANCE is built in the static block, and q serves the
 * numbered requests listed in its switch.
 */
package unnamed;

public final class OneofValue extends xo9 {
    private static final OneofValue DEFAULT_INSTANCE;
    private static volatile gq9 PARSER;
    private int bitField0_;
    private Object value_;
    /**
     * 0 means no value is set; 2 to 6 select long, boolean, double, string and bytes respectively.
     */
    private int valueCase_;
    private String label_;

    public OneofValue() {
        this.valueCase_ = 0;
        this.label_ = "";
    }

    public static ParsedDataWrapper getDefaultInstance() {
        return (ParsedDataWrapper) DEFAULT_INSTANCE.h();
    }

    public final String getLabel() {
        return this.label_;
    }

    public final ao9 getBytesValue() {
        if (this.valueCase_ == 6) {
            return (ao9) this.value_;
        }
        return ao9.b;
    }

    public final boolean getBoolValue() {
        if (this.valueCase_ == 3) {
            return ((Boolean) this.value_).booleanValue();
        }
        return false;
    }

    public final long getLongValue() {
        if (this.valueCase_ == 2) {
            return ((Long) this.value_).longValue();
        }
        return 0L;
    }

    public final double getDoubleValue() {
        if (this.valueCase_ == 4) {
            return ((Double) this.value_).doubleValue();
        }
        return 0.0d;
    }

    public final String getStringValue() {
        if (this.valueCase_ == 5) {
            return (String) this.value_;
        }
        return "";
    }

    /**
     * Calling getClass on a null argument throws NullPointerException, so null is refused before
     * any field changes. The lowest bit of bitField0_ marks the label as explicitly set.
     */
    public final void setLabel(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.label_ = str;
    }

    @Override
    public final Object q(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new kq9(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new OneofValue();
            case 4:
                return new ParsedDataWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER field creates a single vo9 for the
                // class even when several threads ask at once.
                gq9 protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (OneofValue.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            protoParser = new vo9(DEFAULT_INSTANCE);
                            PARSER = protoParser;
                        }
                    }
                }
                return protoParser;
        }
    }

    /**
     * Renumbers the stored case: 2 to 6 become 1 to 5, an unset value (0) becomes 6, and anything
     * else, 7 included, becomes 0. A long value, for example, reports 1.
     */
    public final int getValueCase() {
        switch (this.valueCase_) {
            case 0:
                return 6;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            case 5:
                return 4;
            case 6:
                return 5;
            case 7:
            default:
                return 0;
        }
    }

    public final void setBoolValue(boolean z) {
        this.valueCase_ = 3;
        this.value_ = Boolean.valueOf(z);
    }

    public final void setBytesValue(ao9 byteString) {
        byteString.getClass();
        this.valueCase_ = 6;
        this.value_ = byteString;
    }

    public final void setDoubleValue(double d) {
        this.valueCase_ = 4;
        this.value_ = Double.valueOf(d);
    }

    public final void setLongValue(long j) {
        this.valueCase_ = 2;
        this.value_ = Long.valueOf(j);
    }

    public final void setStringValue(String str) {
        str.getClass();
        this.valueCase_ = 5;
        this.value_ = str;
    }

    static {
        // The default instance is created when the class initialises, before any getter or q call
        // can ask for it.
        OneofValue oneofValue = new OneofValue();
        DEFAULT_INSTANCE = oneofValue;
        m(OneofValue.class, oneofValue);
    }
}
