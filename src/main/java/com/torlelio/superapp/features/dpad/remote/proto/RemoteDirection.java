package com.torlelio.superapp.features.dpad.remote.proto;

import com.google.protobuf.Internal;

/**
 * Direction of an injected key: a short press, or the start and end of a long press.
 */
public enum RemoteDirection
        implements Internal.EnumLite {
    UNKNOWN_DIRECTION(0),
    START_LONG(1),
    END_LONG(2),
    SHORT(3),
    UNRECOGNIZED(-1),
    ;

    public static final int UNKNOWN_DIRECTION_VALUE = 0;
    public static final int START_LONG_VALUE = 1;
    public static final int END_LONG_VALUE = 2;
    public static final int SHORT_VALUE = 3;

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static RemoteDirection forNumber(int value) {
        switch (value) {
            case 0: return UNKNOWN_DIRECTION;
            case 1: return START_LONG;
            case 2: return END_LONG;
            case 3: return SHORT;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap<RemoteDirection> internalGetValueMap() {
        return internalValueMap;
    }
    private static final Internal.EnumLiteMap<RemoteDirection> internalValueMap =
            new Internal.EnumLiteMap<RemoteDirection>() {
                @Override
                public RemoteDirection findValueByNumber(int number) {
                    return RemoteDirection.forNumber(number);
                }
            };

    public static Internal.EnumVerifier internalGetVerifier() {
        return RemoteDirectionVerifier.INSTANCE;
    }

    private static final class RemoteDirectionVerifier implements Internal.EnumVerifier {
        static final Internal.EnumVerifier INSTANCE = new RemoteDirectionVerifier();

        @Override
        public boolean isInRange(int number) {
            return RemoteDirection.forNumber(number) != null;
        }
    }

    private final int value;

    RemoteDirection(int value) {
        this.value = value;
    }
}
