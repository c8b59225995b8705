package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import java.util.List;

public final class SoundSettingsMessage extends GeneratedMessageLite<SoundSettingsMessage, SoundSettingsMessage.Builder> {
    private static volatile Parser<SoundSettingsMessage> PARSER;
    private static final SoundSettingsMessage DEFAULT_INSTANCE = new SoundSettingsMessage();
    /**
     * Presence bits read by the has methods: 4 for label, 8 for enabled and 16 for level.
     */
    private int bitField;
    private int state_;
    private boolean enabled_;
    private double level_;
    private Internal.ProtobufList<SoundSettingsMessage> state_converter_ = emptyProtobufList();
    private String name_ = "";
    private String label_ = "";

    static {
        // Registers the default instance with the protobuf runtime when the class loads.
        registerDefaultInstance(SoundSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow protobuf-lite's MethodToInvoke order: 0 is the memoized is-initialized
        // query (answered with 1), 2 builds message info, 3 makes a new instance, 4 a new builder,
        // 5 returns the default instance and 6 the parser.
        int i2 = method.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new SoundSettingsMessage();
            }
            if (i2 == 4) {
                return new Builder();
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 == 6) {
                Parser<SoundSettingsMessage> parser = PARSER;
                // Double-checked locking: the volatile PARSER is read again under the class lock,
                // so concurrent first callers create only one parser.
                if (parser == null) {
                    synchronized (SoundSettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            throw null;
        }
        // The message info is built from the default instance, with the state verifier and this
        // class among its entries.
        Object[] objArr = {"", "", STATE_VERIFIER, "", SoundSettingsMessage.class, "", "", "", ""};
        SoundSettingsMessage soundSettingsMessage = DEFAULT_INSTANCE;
        return newMessageInfo(soundSettingsMessage, "", objArr);
    }

    /** The message's builder (protobuf-lite's, on the default instance). */
    public static final class Builder extends GeneratedMessageLite.Builder<SoundSettingsMessage, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    /** The state enum's valid numbers, 0 to 4 (getState maps them to 1 to 5). */
    private static final Internal.EnumVerifier STATE_VERIFIER = number -> number >= 0 && number <= 4;

    public final List getStateConverterList() {
        return this.state_converter_;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasLabel() {
        return (this.bitField & 4) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 8) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final boolean hasLevel() {
        return (this.bitField & 16) != 0;
    }

    public final double getLevel() {
        return this.level_;
    }

    /**
     * Maps stored numbers 0 to 4 to 1 to 5, so a stored 2 returns 3; any number outside that range
     * returns 1, the same as 0.
     */
    public final int getState() {
        int state = this.state_;
        int number = 1;
        if (state != 0) {
            number = 2;
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        return state != 4 ? 1 : 5;
                    }
                    return 4;
                }
                return 3;
            }
        }
        return number;
    }
}
