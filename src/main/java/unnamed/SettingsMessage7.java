/*
 * Message holding a mode number, an enabled flag and three strings, with bitField0_ bits 1, 2, 4,
 * 8 and 16 reported by the has methods. q(i) is one dispatch point that returns, by i, a marker
 * byte, a kq9 descriptor, a new instance, a ProtoBuilder3, the shared default instance or a lazily
 * built parser. The static block builds DEFAULT_INSTANCE and passes it with the class to xo9.m.
 */
package unnamed;

public final class SettingsMessage7 extends xo9
{

    private static volatile gq9 parser;
    private static final SettingsMessage7 DEFAULT_INSTANCE;
    private int bitField0_;
    private int modeValue_;
    private boolean enabled_;
    private String label_;
    private String hint_;
    private String source_;

    /**
     * A fresh instance has mode 0, enabled false, empty strings and no presence bits set.
     */
    public SettingsMessage7()
    {
        modeValue_ = 0;
        label_ = "";
        hint_ = "";
        source_ = "";
    }

    public static SettingsMessage7 getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Maps stored values 0 to 4 to levels 1 to 5, so 2 gives 3; any other value, such as 7 or -1,
     * maps to 0 and then returns 1.
     */
    public final int getModeLevel()
    {
        int i;
        switch (modeValue_)
        {
            case 0:
                i = 1;
                break;
            case 1:
                i = 2;
                break;
            case 2:
                i = 3;
                break;
            case 3:
                i = 4;
                break;
            case 4:
                i = 5;
                break;
            default:
                i = 0;
                break;
        }
        // Unknown values fall back to the first level
        if (i == 0)
            return 1;
        return i;
    }

    @Override
    public final Object q(int i)
    {
        // Offset by one: i = 1 returns the byte 1, 3 to 7 return the objects below, and 2 or any
        // other value reaches throw null, which raises NullPointerException.
        switch (i - 1)
        {
            case 0:
                return (byte) 1;
            case 2:
            {
                Object[] aobj = {"", "", pn9.c, "", "", "", ""};
                return new kq9(DEFAULT_INSTANCE, "", aobj);
            }
            case 3:
                return new SettingsMessage7();
            case 4:
                return new ProtoBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
            {
                // The volatile parser is read once outside the lock and again inside it, so
                // concurrent first calls build a single vo9 and later calls skip the lock.
                gq9 parser2 = parser;
                if (parser2 == null)
                {
                    synchronized (SettingsMessage7.class)
                    {
                        parser2 = parser;
                        if (parser2 == null)
                        {
                            parser2 = new vo9(DEFAULT_INSTANCE);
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

    public final boolean hasFirstFlag()
    {
        return (1 & bitField0_) != 0;
    }

    public final boolean hasSecondFlag()
    {
        return (2 & bitField0_) != 0;
    }

    public final boolean isEnabled()
    {
        return enabled_;
    }

    public final boolean hasThirdFlag()
    {
        return (4 & bitField0_) != 0;
    }

    public final String getLabel()
    {
        return label_;
    }

    public final boolean hasFourthFlag()
    {
        return (8 & bitField0_) != 0;
    }

    public final String getHint()
    {
        return hint_;
    }

    public final boolean hasFifthFlag()
    {
        return (16 & bitField0_) != 0;
    }

    public final String getSource()
    {
        return source_;
    }

    static 
    {
        DEFAULT_INSTANCE = new SettingsMessage7();
        xo9.m(SettingsMessage7.class, DEFAULT_INSTANCE);
    }
}
