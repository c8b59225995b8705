/*
 * Precomputed lookup tables that turn the ordinals of two OneSignal enums into small case numbers,
 * so a switch can branch on the number; constants not listed keep 0.
 */
package unnamed;
import com.onesignal.common.NetworkUtils;
import com.onesignal.user.internal.subscriptions.SubscriptionType;

public abstract class ErrorKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$ApiError$ErrorKind;
    public static final int[] $SwitchMap$unnamed$NetworkType;

    static {
        int[] errorKindValues = new int[NetworkUtils.ResponseStatusType.values().length];
        // Each entry sits in its own try so that a constant missing from the enum at run time
        // (NoSuchFieldError) leaves only its slot at 0 instead of failing class loading.
        try {
            errorKindValues[NetworkUtils.ResponseStatusType.RETRYABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindValues[NetworkUtils.ResponseStatusType.CONFLICT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindValues[NetworkUtils.ResponseStatusType.INVALID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindValues[NetworkUtils.ResponseStatusType.UNAUTHORIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            errorKindValues[NetworkUtils.ResponseStatusType.MISSING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ApiError$ErrorKind = errorKindValues;
        // The second table is sized the same way: SMS maps to 1, EMAIL to 2, and any other
        // SubscriptionType to 0.
        int[] networkTypeValues = new int[SubscriptionType.values().length];
        try {
            networkTypeValues[SubscriptionType.SMS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            networkTypeValues[SubscriptionType.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$NetworkType = networkTypeValues;
    }
}
