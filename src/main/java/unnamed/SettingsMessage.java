/*
 * A protobuf-lite generated message with five int fields, a name string, a nested message and a
 * repeated list. All are private and are filled in by the lite runtime from the schema that
 * newMessageInfo builds. The default instance is registered once when the class loads.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite3 {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int field1;
    private int field2;
    private int field3;
    private int field4;
    private int field5;
    private String name = "";
    private NestedMessage nested;
    private ProtoList items = ProtoLists.EMPTY_LIST;

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        GeneratedMessageLite3.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object newMessageInfo(int methodIndex) {
        // The index minus one selects the operation: 0 returns the byte 1, 2 builds the schema
        // from DEFAULT_INSTANCE and its field table, 3 makes an empty message, 4 a builder, and 5
        // returns the shared default. Any other index reaches throw null and throws
        // NullPointerException.
        switch (methodIndex - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE,
                        "", new Object[]{"", "", "", PrimaryVerifiers.INSTANCE, "", FieldDefaults.SECOND_VERIFIER, "", SecondaryVerifiers.INSTANCE, "", FieldDefaults.FIRST_VERIFIER, "", ""});
            case 3:
                return new SettingsMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
