/*
 * Protocol-buffer-lite style message holding one repeated field, items. A static default instance
 * is registered through xo9.m when the class loads. newBuilder, getDefaultInstance and the parser
 * all derive from that instance, and q answers numbered requests from the base class. addAllItems
 * swaps an immutable items list for a mutable copy before appending to it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SettingsMessage6 extends xo9 {
    private static volatile Parser2 parser;
    private static final SettingsMessage6 DEFAULT_INSTANCE = new SettingsMessage6();
    /**
     * Starts as the shared empty list and is replaced by a mutable copy on the first write, so the
     * shared list itself is never modified.
     */
    private ProtoList items = EmptyProtoList.EMPTY_LIST;

    static {
        xo9.m(SettingsMessage6.class, DEFAULT_INSTANCE);
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.h();
    }

    /**
     * Dispatches on methodToInvoke minus one. An argument of 1 returns byte 1, 3 a kq9 built from
     * the default instance and ProtoMessageLite2.class, 4 a new empty message, 5 a new
     * SettingsBuilder, 6 the default instance, and 7 the parser. Any other value, including 2,
     * throws NullPointerException.
     */
    @Override
    public final Object q(int methodToInvoke) {
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            }
                            // Double-checked locking on the volatile field, so callers on
                            // different threads all receive one shared DefaultInstanceParser.
                            Parser2 parser = SettingsMessage6.parser;
                            if (parser == null) {
                                synchronized (SettingsMessage6.class) {
                                    parser = SettingsMessage6.parser;
                                    if (parser == null) {
                                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        SettingsMessage6.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new SettingsBuilder(DEFAULT_INSTANCE);
                }
                return new SettingsMessage6();
            }
            return new kq9(DEFAULT_INSTANCE, "", new Object[]{"", ProtoMessageLite2.class});
        }
        return (byte) 1;
    }

    public final List getItemsList() {
        return this.items;
    }

    /**
     * If the current list is not marked mutable, as with the initial shared empty list, it is
     * first copied and the copy stored back. Every element of list is then appended.
     */
    public final void addAllItems(ArrayList list) {
        ProtoList list2 = this.items;
        if (!((MutabilityFlags) list2).mutable) {
            list2 = ChainBuilder.mutableCopy(list2);
            this.items = list2;
        }
        ListHelper.addAll(list, list2);
    }

    public static SettingsMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
