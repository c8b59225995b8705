package unnamed;

public abstract class ErrorKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ApiError$ErrorKind;
    public static final int[] $SwitchMap$unnamed$NetworkType;

    static {
        int[] errorKindValues = new int[ApiError.ErrorKind.values().length];
        try {
            errorKindValues[ApiError.ErrorKind.RETRYABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindValues[ApiError.ErrorKind.CONFLICT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindValues[ApiError.ErrorKind.INVALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindValues[ApiError.ErrorKind.UNAUTHORIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindValues[ApiError.ErrorKind.MISSING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ApiError$ErrorKind = errorKindValues;
        int[] networkTypeValues = new int[NetworkType.values().length];
        try {
            networkTypeValues[NetworkType.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            networkTypeValues[NetworkType.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$NetworkType = networkTypeValues;
    }
}
