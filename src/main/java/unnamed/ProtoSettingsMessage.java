/*
 * Protobuf-lite message with four sub-message fields, a name string and a repeated string list,
 * where a presence bit in bitField records each singular field that was set. The static setters
 * change the given instance in place, and dynamicMethod answers the runtime's requests for the
 * default instance, builders, new instances and schema info.
 */
package unnamed;

/** Generated protobuf-lite message. */
public final class ProtoSettingsMessage extends GeneratedMessageLite3
{
    /**
     * Shared default instance, registered in the static block so the runtime can find it by class.
     */
    private static final ProtoSettingsMessage DEFAULT_INSTANCE = new ProtoSettingsMessage();

    /**
     * Presence bits: source 1, name 2, options 4, target 8, extras 16; no setter clears a bit.
     */
    private int bitField;
    private SettingsSource source;
    private SettingsOptions options;
    private SettingsTarget target;
    private SettingsExtras extras;
    private String name = "";
    private TypedList items = ProtoLists.EMPTY;

    static {
        GeneratedMessageLite3.registerDefaultInstance(ProtoSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoSettingsBuilder newBuilder() {
        return (ProtoSettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addItem(final ProtoSettingsMessage protoSettingsMessage,
                               final String s) {
        // Rejects a null item with NullPointerException before touching the list.
        s.getClass();
        // A list that is not mutable is first replaced by withCapacity(size + size), so 3 items
        // ask for 6; later adds reuse the replacement.
        TypedList list = protoSettingsMessage.items;
        if (!((AbstractProtoList) list).isMutable) {
            final int size = list.size();
            list = list.withCapacity(size + size);
            protoSettingsMessage.items = list;
        }
        list.add(s);
    }

    public static void setName(final ProtoSettingsMessage protoSettingsMessage,
                               final String name) {
        protoSettingsMessage.bitField |= 2;
        protoSettingsMessage.name = name;
    }

    public static void setExtras(final ProtoSettingsMessage protoSettingsMessage,
                                 final SettingsExtras extras) {
        protoSettingsMessage.extras = extras;
        protoSettingsMessage.bitField |= 16;
    }

    public static void setTarget(final ProtoSettingsMessage protoSettingsMessage,
                                 final SettingsTarget target) {
        protoSettingsMessage.target = target;
        protoSettingsMessage.bitField |= 8;
    }

    public static void setSource(final ProtoSettingsMessage protoSettingsMessage,
                                 final SettingsSource source) {
        protoSettingsMessage.source = source;
        protoSettingsMessage.bitField |= 1;
    }

    public static void setOptions(final ProtoSettingsMessage protoSettingsMessage,
                                  final SettingsOptions options) {
        protoSettingsMessage.options = options;
        protoSettingsMessage.bitField |= 4;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // The runtime's code is shifted down by one: 1 returns the byte 1, 3 the message info, 4 a
        // fresh message, 5 a builder over the default instance, 6 the default instance itself; any
        // other code throws NullPointerException through throw null.
        final int n2 = n - 1;
        if (n2 != 0) {
            if (n2 != 2) {
                if (n2 != 3) {
                    if (n2 != 4) {
                        if (n2 == 5) {
                            return ProtoSettingsMessage.DEFAULT_INSTANCE;
                        }
                        throw null;
                    }
                    else {
                        return new ProtoSettingsBuilder(ProtoSettingsMessage.DEFAULT_INSTANCE);
                    }
                }
                else {
                    return new ProtoSettingsMessage();
                }
            }
            else {
                return new RawMessageInfo(
                        ProtoSettingsMessage.DEFAULT_INSTANCE,
                        "",
                        new Object[] { "", "", "", "", "", "", "" });
            }
        } else {
            return (byte) 1;
        }
    }

}
