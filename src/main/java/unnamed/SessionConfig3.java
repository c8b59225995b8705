/*
 * Protocol-buffers-lite message with an int value, two SessionSettings sub-messages and a boolean.
 * Each setter also sets a bit in bitField0 that the has-methods test. A default instance
 * registered at class load is what newBuilder and q build on for builders, fresh instances and the
 * parser.
 */
package unnamed;

public final class SessionConfig3 extends GeneratedMessageLite {
    /**
     * Bits: 1 value, 2 first, 4 second, 8 enabled. They are only ever set, so a field stays
     * present once assigned, even to false or 0.
     */
    private int bitField0;
    private static final SessionConfig3 DEFAULT_INSTANCE = new SessionConfig3();
    private boolean enabled;
    private SessionSettings first;
    private SessionSettings second;
    private int value;
    private static volatile Parser PARSER;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in textual
        // order and its initializer comes first.
        GeneratedMessageLite.registerDefaultInstance(SessionConfig3.class, SessionConfig3.DEFAULT_INSTANCE);
    }

    public static SessionConfig3Builder newBuilder() {
        return (SessionConfig3Builder)SessionConfig3.DEFAULT_INSTANCE.h();
    }

    public final void setFirst(SessionSettings sessionSettings) {
        this.first = sessionSettings;
        this.bitField0 |= 2;
    }

    public final void setSecond(SessionSettings sessionSettings) {
        this.second = sessionSettings;
        this.bitField0 |= 4;
    }

    public final void setEnabled(boolean z) {
        this.bitField0 |= 8;
        this.enabled = z;
    }

    @Override
    public final Object q(int i) {
        Parser parser;
        switch(i - 1) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                Object[] objects = {"", "", "", "", ""};
                return new RawMessageInfo(SessionConfig3.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new SessionConfig3();
            }
            case 4: {
                return new SessionConfig3Builder(SessionConfig3.DEFAULT_INSTANCE);
            }
            case 5: {
                return SessionConfig3.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER: the second read under the class
                // lock stops two threads from both creating a parser.
                Parser existing = SessionConfig3.PARSER;
                if(existing == null) {
                    synchronized(SessionConfig3.class) {
                        parser = SessionConfig3.PARSER;
                        if(parser == null) {
                            parser = new DefaultInstanceBasedParser(SessionConfig3.DEFAULT_INSTANCE);
                            SessionConfig3.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return existing;
            }
            default: {
                throw null;
            }
        }
    }

    public final boolean hasValue() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getValue() {
        return this.value;
    }

    public final SessionSettings getFirst() {
        // An unset sub-message reads as SessionSettings' default instance, not null, so presence
        // must come from the bits.
        SessionSettings sessionSettings = this.first;
        if(sessionSettings == null) {
            sessionSettings = SessionSettings.getDefaultInstance();
        }
        return sessionSettings;
    }

    public final boolean hasSecond() {
        return (this.bitField0 & 4) != 0;
    }

    public final SessionSettings getSecond() {
        SessionSettings sessionSettings = this.second;
        if(sessionSettings == null) {
            sessionSettings = SessionSettings.getDefaultInstance();
        }
        return sessionSettings;
    }

    public final boolean hasEnabled() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setValue(int v) {
        this.bitField0 |= 1;
        this.value = v;
    }
}
