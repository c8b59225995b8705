/*
 * Three operating modes with predicates. isNormal and isNormalMode agree, and isNotSafeMode holds
 * for both NORMAL and DEGRADED.
 */
package unnamed;

public enum OperatingMode {
    NORMAL,
    DEGRADED,
    SAFE_MODE;

    public final boolean isNormal() {
        return this == NORMAL;
    }

    public final boolean isNotSafeMode() {
        return this != SAFE_MODE;
    }

    public final boolean isNormalMode() {
        return this == NORMAL;
    }
}
