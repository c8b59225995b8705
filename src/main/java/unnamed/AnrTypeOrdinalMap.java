/*
 * Maps each AnrKind constant's ordinal to a fixed case number for switch statements:
 * FROZEN_PROCESS 1, RESPONSIVE 2, FOREGROUND_ANR 3, BACKGROUND_WARNING 4. Slots for any other
 * constant stay 0.
 */
package unnamed;

public abstract class AnrTypeOrdinalMap {
    public static final int[] $SwitchMap$unnamed$AnrType;

    static {
        // Each store is wrapped on its own, so a missing constant leaves its slot 0 and class
        // initialisation still succeeds.
        int[] iArr = new int[AnrKind.values().length];
        try {
            iArr[AnrKind.FROZEN_PROCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AnrKind.RESPONSIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AnrKind.FOREGROUND_ANR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[AnrKind.BACKGROUND_WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AnrType = iArr;
    }
}
