/*
 * Builds a lookup from FontFamily ordinals to case numbers 1 to 12, so a switch over the enum can
 * index this array by ordinal. Any slot that is not assigned stays 0, which matches no case.
 */
package unnamed;

import com.torlelio.nextui.appearance.FontFamily;

public abstract class FontFamilySwitchMap {
    public static final int[] $SwitchMap$com$torlelio$nextui$appearance$FontFamily;
    static {
        // Sized from the enum's constant count at run time, so the ordinal of every present
        // constant fits in the array.
        final int[] mapping = new int[FontFamily.values().length];
        // Each assignment has its own try, so a constant that is missing at run time raises
        // NoSuchFieldError for that entry only. The other entries are still filled.
        try {
            mapping[FontFamily.APP_DEFAULT.ordinal()] = 1;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            mapping[FontFamily.SYSTEM_DEFAULT.ordinal()] = 2;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            mapping[FontFamily.SYSTEM_SANS_SERIF.ordinal()] = 3;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            mapping[FontFamily.SYSTEM_SANS_SERIF_MEDIUM.ordinal()] = 4;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            mapping[FontFamily.SYSTEM_SANS_SERIF_CONDENSED.ordinal()] = 5;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            mapping[FontFamily.SYSTEM_SERIF.ordinal()] = 6;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            mapping[FontFamily.SYSTEM_MONOSPACE.ordinal()] = 7;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            mapping[FontFamily.SYSTEM_CURSIVE.ordinal()] = 8;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            mapping[FontFamily.BUNDLED_ROBOTO_FLEX.ordinal()] = 9;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            mapping[FontFamily.BUNDLED_FREDOKA.ordinal()] = 10;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            mapping[FontFamily.BUNDLED_ZEN_DOTS.ordinal()] = 11;
        }
        catch (final NoSuchFieldError ignored) {}
        try {
            mapping[FontFamily.BUNDLED_ORBITRON.ordinal()] = 12;
        }
        catch (final NoSuchFieldError ignored) {}
        // The static field is set only after every entry has been attempted.
        $SwitchMap$com$torlelio$nextui$appearance$FontFamily = mapping;
    }
}
