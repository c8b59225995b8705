/*
 * Builds a table from ResponseStatusType ordinals to case numbers: RETRYABLE maps to 1,
 * UNAUTHORIZED to 2, and every other constant stays 0.
 */
package unnamed;

import com.onesignal.common.NetworkUtils;

public abstract class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$RequestError$ErrorType;

    static {
        int[] map = new int[NetworkUtils.ResponseStatusType.values().length];
        // A constant absent at runtime just leaves its slot at 0.
        try {
            map[NetworkUtils.ResponseStatusType.RETRYABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[NetworkUtils.ResponseStatusType.UNAUTHORIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$RequestError$ErrorType = map;
    }
}
