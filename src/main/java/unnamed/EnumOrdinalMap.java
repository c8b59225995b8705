package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$GeneratorType;
    /**
     * ClickDispatcher2 kind 5's map: the same array as GeneratorType's, which is SurfaceStyle under the name R8's renamer
     * gave it here (two constants, ordinals 0 and 1): V2_LIQUID restores the toolbar's background and foreground (case 1),
     * V1_NEUTRAL only its foreground (case 2).
     */
    public static final int[] $SwitchMap$unnamed$SurfaceStyle;

    static {
        // Ordinal 1 maps to switch case 1 and ordinal 0 to case 2. A zero entry means no case.
        int[] iArr = new int[SurfaceStyle.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$GeneratorType = iArr;
        $SwitchMap$unnamed$SurfaceStyle = iArr;
    }
}
