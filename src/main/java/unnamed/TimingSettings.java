/*
 * Message type with five int settings and a bit field, registered with xo9 through its default
 * instance when the class loads. q answers by mode number: 1 returns byte 1, 3 builds a kq9 from
 * the default instance and a six-entry array, 4 a new instance, 5 a ProtoBuilder3, 6 the shared
 * default, and 7 a lazily made parser. Any other mode throws a NullPointerException through throw
 * null.
 */
package unnamed;

public final class TimingSettings extends xo9 {
    private static final TimingSettings DEFAULT_INSTANCE;
    private static volatile Parser2 PARSER;
    /**
     * These field initialisers give every new instance, including the default, the same starting
     * values.
     */
    private int batchSize_ = 13;
    private int bitField0_;
    private int intervalSeconds_ = 60;
    private int queueLimit_ = 11;
    private int retryCount_ = 11;
    private int timeoutSeconds_ = 14;

    static {
        TimingSettings defaultInstance = new TimingSettings();
        DEFAULT_INSTANCE = defaultInstance;
        xo9.m(TimingSettings.class, defaultInstance);
    }

    @Override
    public final Object q(int mode) {
        switch (mode - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TimingSettings();
            case 2:
                Object[] objects = {"", "", "", "", "", ""};
                return new kq9(DEFAULT_INSTANCE, "", objects);
            case 4:
                return new ProtoBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser2 parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: reading the volatile PARSER outside the lock skips
                    // synchronising once it exists, and the re-read inside the lock ensures only
                    // one parser is stored.
                    synchronized (TimingSettings.class) {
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
}
