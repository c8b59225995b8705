package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.Internal;

/**
 * Enum entries keep their own wire numbers, which are not their ordinals. The numbers skip values
 * such as 1, 2 and 5, so decoding goes through forNumber.
 */
public enum RemoteKeyCode
        implements Internal.EnumLite {
    /**
     * <code>KEYCODE_UNKNOWN = 0;</code>
     */
    KEYCODE_UNKNOWN(0),
    /**
     * <code>KEYCODE_HOME = 3;</code>
     */
    KEYCODE_HOME(3),
    /**
     * <code>KEYCODE_BACK = 4;</code>
     */
    KEYCODE_BACK(4),
    /**
     * <code>KEYCODE_DPAD_UP = 19;</code>
     */
    KEYCODE_DPAD_UP(19),
    /**
     * <code>KEYCODE_DPAD_DOWN = 20;</code>
     */
    KEYCODE_DPAD_DOWN(20),
    /**
     * <code>KEYCODE_DPAD_LEFT = 21;</code>
     */
    KEYCODE_DPAD_LEFT(21),
    /**
     * <code>KEYCODE_DPAD_RIGHT = 22;</code>
     */
    KEYCODE_DPAD_RIGHT(22),
    /**
     * <code>KEYCODE_DPAD_CENTER = 23;</code>
     */
    KEYCODE_DPAD_CENTER(23),
    /**
     * <code>KEYCODE_VOLUME_UP = 24;</code>
     */
    KEYCODE_VOLUME_UP(24),
    /**
     * <code>KEYCODE_VOLUME_DOWN = 25;</code>
     */
    KEYCODE_VOLUME_DOWN(25),
    /**
     * <code>KEYCODE_POWER = 26;</code>
     */
    KEYCODE_POWER(26),
    /**
     * <code>KEYCODE_MUTE = 91;</code>
     */
    KEYCODE_MUTE(91),
    /**
     * <code>KEYCODE_ASSIST = 219;</code>
     */
    KEYCODE_ASSIST(219),
    /**
     * <code>KEYCODE_VOICE_ASSIST = 231;</code>
     */
    KEYCODE_VOICE_ASSIST(231),
    /**
     * Stands for any wire number not listed above. forNumber never returns it, and -1 is never
     * written.
     */
    UNRECOGNIZED(-1),

    ;

    /**
     * <code>KEYCODE_UNKNOWN = 0;</code>
     */
    public static final int KEYCODE_UNKNOWN_VALUE = 0;
    /**
     * <code>KEYCODE_HOME = 3;</code>
     */
    public static final int KEYCODE_HOME_VALUE = 3;
    /**
     * <code>KEYCODE_BACK = 4;</code>
     */
    public static final int KEYCODE_BACK_VALUE = 4;
    /**
     * <code>KEYCODE_DPAD_UP = 19;</code>
     */
    public static final int KEYCODE_DPAD_UP_VALUE = 19;
    /**
     * <code>KEYCODE_DPAD_DOWN = 20;</code>
     */
    public static final int KEYCODE_DPAD_DOWN_VALUE = 20;
    /**
     * <code>KEYCODE_DPAD_LEFT = 21;</code>
     */
    public static final int KEYCODE_DPAD_LEFT_VALUE = 21;
    /**
     * <code>KEYCODE_DPAD_RIGHT = 22;</code>
     */
    public static final int KEYCODE_DPAD_RIGHT_VALUE = 22;
    /**
     * <code>KEYCODE_DPAD_CENTER = 23;</code>
     */
    public static final int KEYCODE_DPAD_CENTER_VALUE = 23;
    /**
     * <code>KEYCODE_VOLUME_UP = 24;</code>
     */
    public static final int KEYCODE_VOLUME_UP_VALUE = 24;
    /**
     * <code>KEYCODE_VOLUME_DOWN = 25;</code>
     */
    public static final int KEYCODE_VOLUME_DOWN_VALUE = 25;
    /**
     * <code>KEYCODE_POWER = 26;</code>
     */
    public static final int KEYCODE_POWER_VALUE = 26;
    /**
     * <code>KEYCODE_MUTE = 91;</code>
     */
    public static final int KEYCODE_MUTE_VALUE = 91;
    /**
     * <code>KEYCODE_ASSIST = 219;</code>
     */
    public static final int KEYCODE_ASSIST_VALUE = 219;
    /**
     * <code>KEYCODE_VOICE_ASSIST = 231;</code>
     */
    public static final int KEYCODE_VOICE_ASSIST_VALUE = 231;

    @Override
    public final int getNumber() {
        // Listed entries return their wire number, for example KEYCODE_DPAD_CENTER gives 23.
        if (this != UNRECOGNIZED) {
            return value;
        }
        // UNRECOGNIZED has no real wire number.
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RemoteKeyCode valueOf(int value) {
        return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static RemoteKeyCode forNumber(int value) {
        // Maps only the listed numbers. Any other number, including -1 and gaps such as 5, gives
        // null.
        switch (value) {
            case 0: return KEYCODE_UNKNOWN;
            case 3: return KEYCODE_HOME;
            case 4: return KEYCODE_BACK;
            case 19: return KEYCODE_DPAD_UP;
            case 20: return KEYCODE_DPAD_DOWN;
            case 21: return KEYCODE_DPAD_LEFT;
            case 22: return KEYCODE_DPAD_RIGHT;
            case 23: return KEYCODE_DPAD_CENTER;
            case 24: return KEYCODE_VOLUME_UP;
            case 25: return KEYCODE_VOLUME_DOWN;
            case 26: return KEYCODE_POWER;
            case 91: return KEYCODE_MUTE;
            case 219: return KEYCODE_ASSIST;
            case 231: return KEYCODE_VOICE_ASSIST;
            default: return null;
        }
    }

    /**
     * Lookup table handed to the runtime. It resolves numbers through forNumber, so unknown
     * numbers come back as null.
     */
    public static Internal.EnumLiteMap
            internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap internalValueMap =
                    new Internal.EnumLiteMap() {
                        @Override
                        public RemoteKeyCode findValueByNumber(int number) {
                            return RemoteKeyCode.forNumber(number);
                        }
                    };

    public static Internal.EnumVerifier internalGetVerifier() {
        return RemoteKeyCodeVerifier.INSTANCE;
    }

    /**
     * Accepts exactly the numbers forNumber maps, so -1 and unlisted values are out of range.
     */
    public static final class RemoteKeyCodeVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new RemoteKeyCodeVerifier();

        private RemoteKeyCodeVerifier() {}

        @Override
        public boolean isInRange(int number) {
            return RemoteKeyCode.forNumber(number) != null;
        }
    };

    /**
     * Fixed wire number for each entry. It is never read for UNRECOGNIZED.
     */
    private final int value;

    private RemoteKeyCode(int value) {
        this.value = value;
    }
}
