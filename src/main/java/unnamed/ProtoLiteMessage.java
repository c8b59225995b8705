/*
 * Protobuf-lite message holding a rules submessage and a list of items, which starts empty.
 * dynamicMethod dispatches on a code minus one. 0 returns the byte 1, 2 returns message-layout
 * info, 3 a new instance and 4 a builder. 5 returns the shared default instance and 6 returns the
 * parser; code 1 and unknown codes throw.
 */
package unnamed;

import java.util.List;

public final class ProtoLiteMessage extends GeneratedMessage {
    private static final ProtoLiteMessage DEFAULT_INSTANCE;
    private static volatile Parser2 PARSER = null;
    private int bitField0;
    private RuleList rules;
    private ProtoList items = EmptyProtoList.EMPTY;

    static {
        ProtoLiteMessage protoLiteMessage = new ProtoLiteMessage();
        DEFAULT_INSTANCE = protoLiteMessage;
        GeneratedMessage.registerDefaultInstance(ProtoLiteMessage.class, protoLiteMessage);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SoundSettingsMessage.class, ""});
            case 3:
                return new ProtoLiteMessage();
            case 4:
                return new ProtoBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: the volatile read returns an already published parser,
                // and the recheck under the class lock ensures only one parser is created.
                Parser2 parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ProtoLiteMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
        }
    }

    public final List getItemsList() {
        return this.items;
    }

    public final RuleList getRules() {
        RuleList ruleList = this.rules;
        // An unset rules field reads as an empty list, never null.
        return ruleList == null ? RuleList.emptyList() : ruleList;
    }
}
