/*
 * Builds three lookup tables, each indexed by an enum constant's ordinal and holding a 1-based
 * case number, so a switch can use table[value.ordinal()] as its int key. Nothing here writes the
 * tables after this static initializer fills them.
 */
package unnamed;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$unnamed$CategoryKind;
    public static final int[] $SwitchMap$unnamed$DisplayState;
    public static final int[] $SwitchMap$unnamed$BitTerms;

    static {
        // Slot i receives i + 1, so the constant with ordinal 2 maps to 3. Each array is sized by
        // its enum's constant count. The writes cover four slots for CategoryKind and DisplayState
        // and five for BitTerms, and any unwritten slot stays 0.
        int[] iArr = new int[CategoryKind.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[3] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$unnamed$CategoryKind = iArr;
        int[] iArr2 = new int[DisplayState.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr2[3] = 4;
        } catch (NoSuchFieldError unused8) {
        }
        $SwitchMap$unnamed$DisplayState = iArr2;
        int[] iArr3 = new int[BitTerms.values().length];
        try {
            iArr3[0] = 1;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr3[1] = 2;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr3[2] = 3;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr3[3] = 4;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr3[4] = 5;
        } catch (NoSuchFieldError unused13) {
        }
        $SwitchMap$unnamed$BitTerms = iArr3;
    }
}
