/*
 * Message with a label string and a repeated item list. The static block registers its default
 * instance, and q serves the same int-coded requests as other messages, adding a lazily built
 * parser.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends GeneratedMessage {

    private static volatile Parser2 parser = null;

    private static final ItemListMessage defaultInstance = new ItemListMessage();

    private int flags;
    private String label = "";
    private ProtoList items = EmptyProtoList.e;

    static {
        GeneratedMessage.m(ItemListMessage.class, defaultInstance);
    }

    @Override
    public final Object q(int method) {
        Object[] objArr;
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                objArr = new Object[]{"", "", "", SoundSettingsMessage.class};
                ItemListMessage itemListMessage = defaultInstance;
                return new RawMessageInfo(itemListMessage, "", objArr);
            case 3:
                return new ItemListMessage();
            case 4:
                return new ProtoBuilder3(defaultInstance);
            case 5:
                return defaultInstance;
            // Code 7 uses double-checked locking on the volatile parser: the unlocked read skips
            // the lock once the parser is set, and the second read under the class lock stops two
            // threads from each building a DefaultInstanceParser.
            case 6: {
                Parser2 parser2 = parser;
                if (parser2 == null) {
                    synchronized (ItemListMessage.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(defaultInstance);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            }
            default:
                throw null;
        }
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * Returns the list field itself, initially the shared EmptyProtoList.e, so callers see that
     * same object.
     */
    public final List getItems() {
        return this.items;
    }
}
