/*
 * Defines a message with two optional fields, an int retry limit and a long timeout, each tracked
 * by a presence bit. A single default instance, registered with BaseMessage when the class loads,
 * seeds builders and the parser. dispatch answers numbered framework requests with a byte flag, a
 * field table, a new instance, a builder, the default instance or the parser.
 */
package unnamed;

public final class SessionConfig extends BaseMessage {
    /**
     * The field is volatile so that the double-checked creation in dispatch publishes a fully
     * built parser to other threads.
     */
    private static volatile Parser2 PARSER;
    private static final SessionConfig DEFAULT_INSTANCE;
    /**
     * Bit 1 marks maxRetries as set and bit 2 marks timeoutMillis as set.
     */
    private int presenceBits;
    private int maxRetries_;
    private long timeoutMillis_;

    static {
        final SessionConfig defaultInstance = new SessionConfig();
        BaseMessage.registerDefault(SessionConfig.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    public SessionConfig() {
    }

    public static SessionConfigBuilder newBuilder() {
        return (SessionConfigBuilder) SessionConfig.DEFAULT_INSTANCE.makeBuilder();
    }

    @Override
    public final Object dispatch(final int n) {
        // The operation number is shifted to zero-based: n = 1 returns byte 1, while n = 2, or any
        // code outside 1 and 3 to 7, throws a NullPointerException through throw null.
        switch (n - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] fieldInfo = new Object[3];
                fieldInfo[0] = "";
                fieldInfo[1] = "";
                fieldInfo[2] = "";
                final MessageInfoTable info = new MessageInfoTable(SessionConfig.DEFAULT_INSTANCE, "", fieldInfo);
                return info;
            }
            case 3: {
                return new SessionConfig();
            }
            case 4: {
                return new SessionConfigBuilder(SessionConfig.DEFAULT_INSTANCE);
            }
            case 5: {
                return SessionConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                // The parser is read once without a lock, then checked again under the class lock,
                // so only one parser is ever created and later calls skip the lock.
                final Parser2 parser = SessionConfig.PARSER;
                if (parser == null) {
                    Parser2 created = null;
                    synchronized (SessionConfig.class) {
                        created = SessionConfig.PARSER;
                        if (created == null) {
                            created = new DefaultInstanceParser((SessionConfig.DEFAULT_INSTANCE));
                            SessionConfig.PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public final boolean hasMaxRetries() {
        // For example, presenceBits 3 reports both fields as present; an absent field's getter
        // still returns 0.
        return (this.presenceBits & 0x1) != 0x0;
    }

    public final int getMaxRetries() {
        return this.maxRetries_;
    }

    public final boolean hasTimeoutMillis() {
        return (this.presenceBits & 0x2) != 0x0;
    }

    public final long getTimeoutMillis() {
        return this.timeoutMillis_;
    }

    /**
     * Each setter sets its presence bit before storing the value; nothing shown here clears a bit.
     */
    public final void setMaxRetries(final int maxRetries_) {
        this.presenceBits |= 1;
        this.maxRetries_ = maxRetries_;
    }

    public final void setTimeoutMillis(final long timeoutMillis_) {
        this.presenceBits |= 2;
        this.timeoutMillis_ = timeoutMillis_;
    }
}
