/*
 * Builds a lookup table from each AdPlacement.Layout ordinal to a case number, 1 for TOP_BANNER up
 * to 4 for FULL_SCREEN, so switches over a layout can branch on plain ints.
 */
package unnamed;

public abstract class AdPlacementSwitchMap {

    // Maps each layout ordinal to its case label in switch statements.
    public static final int[] $SwitchMap$unnamed$AdPlacement$Layout;

    static {
        // Sized from the current enum so every ordinal has a slot, and any slot not assigned below
        // stays 0.
        int[] ordinals = new int[AdPlacement.Layout.values().length];
        // Each assignment sits in its own try so a missing constant, which raises
        // NoSuchFieldError, leaves only its own slot at 0.
        try {
            ordinals[AdPlacement.Layout.TOP_BANNER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AdPlacement.Layout.BOTTOM_BANNER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AdPlacement.Layout.CENTER_MODAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[AdPlacement.Layout.FULL_SCREEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$AdPlacement$Layout = ordinals;
    }
}
