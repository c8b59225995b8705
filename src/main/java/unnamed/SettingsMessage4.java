/*
 * Generated-style message with two sub-message fields and a presence bit field. It registers its
 * default instance when the class loads and answers the framework's requests through
 * dynamicMethod.
 */
package unnamed;

public final class SettingsMessage4 extends GeneratedMessage {
    private static final SettingsMessage4 DEFAULT_INSTANCE;
    private int bitField0_;
    private ProtoTypeMessage settings_;
    private OptionsMessage options_;

    static {
        SettingsMessage4 defaultInstance = new SettingsMessage4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(SettingsMessage4.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Request codes are shifted down by one. Code 1 returns 1, 3 returns schema info, 4 a new
        // instance, 5 a builder and 6 the default instance; code 2 and unknown codes throw a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] infoObjects = new Object[]{"", "", ""};
                return new MessageInfo(DEFAULT_INSTANCE, "", infoObjects);
            case 3:
                return new SettingsMessage4();
            case 4:
                return new ResultWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
