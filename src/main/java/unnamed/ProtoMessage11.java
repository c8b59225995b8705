/*
 * Protocol-buffer-style message with a stored value code, a name, a boolean flag and an item list,
 * plus a bit field that records which fields are present. One default instance is created and
 * registered in the static initializer. dynamicMethod hands out that instance, new instances, a
 * builder, the message info or a lazily built shared parser, chosen by a numeric selector.
 */
package unnamed;

public final class ProtoMessage11 extends ProtoMessageBase
{

	private int valueCode;
    private int bitField0;
    private boolean enabled;
    private String name;
    private ProtoList itemList;
    private static final ProtoMessage11 DEFAULT_INSTANCE;
    private static volatile Parser2 PARSER;

    /**
     * name and itemList start as non-null defaults, so a fresh message's getters return usable
     * values.
     */
    public ProtoMessage11() {
        name = "";
        itemList = DefaultProtoList.EMPTY;
    }
    
    static {
        DEFAULT_INSTANCE = new ProtoMessage11();
        ProtoMessageBase.registerDefaultInstance(ProtoMessage11.class, DEFAULT_INSTANCE);
    }
    
    public static ProtoMessage11 getDefaultInstance() {
        return ProtoMessage11.DEFAULT_INSTANCE;
    }

    /**
     * Presence bits 0x1, 0x2 and 0x4 back hasFirstField, hasSecondField and hasThirdField.
     */
    public final boolean hasFirstField() {
        return (this.bitField0 & 0x1) != 0x0;
    }

    public final boolean hasSecondField() {
        return (this.bitField0 & 0x2) != 0x0;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasThirdField() {
        return (this.bitField0 & 0x4) != 0x0;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final ProtoList getItemList() {
        return this.itemList;
    }

    public final int getItemCount() {
        return this.itemList.size();
    }

    // Stored codes 0..6 map to 1..7; anything else falls back to 1.
    public final int getLevel() {
        int level;
        switch (this.valueCode) {
            case 0:
                level = 1;
                break;
            case 1:
                level = 2;
                break;
            case 2:
                level = 3;
                break;
            case 3:
                level = 4;
                break;
            case 4:
                level = 5;
                break;
            case 5:
                level = 6;
                break;
            case 6:
                level = 7;
                break;
            default:
                level = 0;
                break;
        }
        if (level == 0) {
            return 1;
        }
        return level;
    }
	
    @Override
	public final Object dynamicMethod(int n) {
        // The selector is offset by one. n=1 returns byte 1, n=3 returns the message info, n=4 a
        // new message, n=5 a builder, n=6 the default instance and n=7 the parser. Any other n,
        // including 2, throws NullPointerException through throw null.
        switch (n - 1) {
            default: {
                throw null;
            }
            case 5: {
                return ProtoMessage11.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ProtoBuilder3(ProtoMessage11.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ProtoMessage11();
            }
            case 2: {
                return new RawMessageInfo(ProtoMessage11.DEFAULT_INSTANCE, "", new Object[] { "", "", EnumRangeCheck.INSTANCE, "", "", "" });
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                // Double-checked locking on the volatile PARSER: the fast path reads without a
                // lock, and the re-read inside the lock makes racing threads share one parser.
                Parser2 parser = ProtoMessage11.PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage11.class) {
                        parser = ProtoMessage11.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(ProtoMessage11.DEFAULT_INSTANCE);
                            ProtoMessage11.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
