package unnamed;

import java.util.List;

public final class SoundSettingsMessage extends xo9 {
    private static volatile gq9 PARSER;
    private static final SoundSettingsMessage DEFAULT_INSTANCE = new SoundSettingsMessage();
    private int bitField;
    private int state_;
    private boolean enabled_;
    private double level_;
    private jp9 state_converter_ = jq9.e;
    private String name_ = "";
    private String label_ = "";

    static {
        xo9.m(SoundSettingsMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object q(int i) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new SoundSettingsMessage();
            }
            if (i2 == 4) {
                return new saa(DEFAULT_INSTANCE);
            }
            if (i2 == 5) {
                return DEFAULT_INSTANCE;
            }
            if (i2 == 6) {
                gq9 parser = PARSER;
                if (parser == null) {
                    synchronized (SoundSettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new vo9(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            throw null;
        }
        Object[] objArr = {"", "", pn9.p, "", SoundSettingsMessage.class, "", "", "", ""};
        SoundSettingsMessage soundSettingsMessage = DEFAULT_INSTANCE;
        return new kq9(soundSettingsMessage, "", objArr);
    }

    public final List getStateConverterList() {
        return this.state_converter_;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasLabel() {
        return (this.bitField & 4) != 0;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 8) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final boolean hasLevel() {
        return (this.bitField & 16) != 0;
    }

    public final double getLevel() {
        return this.level_;
    }

    public final int getState() {
        int state = this.state_;
        int number = 1;
        if (state != 0) {
            number = 2;
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        return state != 4 ? 1 : 5;
                    }
                    return 4;
                }
                return 3;
            }
        }
        return number;
    }
}
