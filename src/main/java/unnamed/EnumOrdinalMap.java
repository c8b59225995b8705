package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$GeneratorType;
    /** V1_NEUTRAL restores the toolbar's own background and foreground (case 1); V2_LIQUID only its foreground (case 2). */
    public static final int[] $SwitchMap$unnamed$SurfaceStyle = {1, 2};

    static {
        // Ordinal 1 maps to switch case 1 and ordinal 0 to case 2. A zero entry means no case.
        int[] iArr = new int[GeneratorType.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$GeneratorType = iArr;
    }
}
