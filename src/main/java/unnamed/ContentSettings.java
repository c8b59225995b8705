/*
 * Lite protobuf message with an enabled flag, a name and two nested settings messages, tracking
 * field presence in bitField0_. The static block registers a default instance, which dispatch
 * reuses. Dispatch answers numbered requests for initialization state, schema info, new instances,
 * builders, the default instance and a lazily made parser. When a nested message is unset, its
 * getter falls back to that type's default instance.
 */
package unnamed;

public final class ContentSettings extends LiteProtoMessage {
    private static final ContentSettings DEFAULT_INSTANCE;
    private static volatile Parser2 parser;
    private boolean enabled;
    private String name_ = "";
    private int bitField0_;
    private ProtoMessage11 flagOne_;
    private SettingsMessage7 flagTwo_;

    static {
        ContentSettings contentSettings = new ContentSettings();
        DEFAULT_INSTANCE = contentSettings;
        LiteProtoMessage.registerDefaultInstance(ContentSettings.class, contentSettings);
    }

    public static ContentSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Setting the name also sets bit 8, which hasName reads, so even an empty name counts as
     * present.
     */
    public final void setName(String name) {
        this.bitField0_ |= 8;
        this.name_ = name;
    }

    @Override
    public final Object dispatch(int method) {
        // With index = method - 1, index 0 returns 1 as a byte, 2 schema info, 3 a new message, 4
        // a builder, 5 the default instance and 6 the parser. Any other index reaches throw null,
        // which raises NullPointerException.
        int index = method - 1;
        if (index != 0) {
            if (index == 2) {
                Object[] objArr = {"", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            }
            if (index == 3) {
                return new ContentSettings();
            }
            if (index == 4) {
                return new ContentSettingsBuilder(DEFAULT_INSTANCE);
            }
            if (index == 5) {
                return DEFAULT_INSTANCE;
            }
            if (index == 6) {
                // Double-checked creation on the volatile field builds the parser once, even under
                // concurrent calls.
                Parser2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (ContentSettings.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            throw null;
        }
        return (byte) 1;
    }

    public final boolean hasFlagOne() {
        return (this.bitField0_ & 1) != 0;
    }

    public final ProtoMessage11 getFlagOne() {
        ProtoMessage11 protoMessage11 = this.flagOne_;
        return protoMessage11 == null ? ProtoMessage11.getDefaultInstance() : protoMessage11;
    }

    public final boolean hasFlagTwo() {
        return (this.bitField0_ & 2) != 0;
    }

    public final SettingsMessage7 getFlagTwo() {
        SettingsMessage7 settingsMessage7 = this.flagTwo_;
        return settingsMessage7 == null ? SettingsMessage7.getDefaultInstance() : settingsMessage7;
    }

    public final boolean hasFlagFour() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 8) != 0;
    }

    public final String getName() {
        return this.name_;
    }
}
