/*
 * Translates appearance settings between the screen-facing AppearancePreferences and the stored
 * DataFlow record, one field at a time, and also keeps a small static quality state. toSettings
 * and fromSettings run in opposite directions. Mode, contrast and shape are mapped case by case,
 * and an unknown case calls throwFailure; palettes are matched by constant name and fall back to
 * MONOCHROME. updateState derives state from the shared volatile fields enabled and aiMode, so
 * callers set those fields first and then call it. forNumber looks up a y1 value by number and
 * rethrows any failure unchecked.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result.Failure;

import com.torlelio.nextui.appearance.AppearancePreferences;
import com.torlelio.nextui.appearance.Contrast;
import com.torlelio.nextui.appearance.FontFamily;
import com.torlelio.nextui.appearance.ThemeMode;
import com.torlelio.nextui.appearance.ThemePalette;
import com.torlelio.nextui.appearance.ThemeShape;

public abstract class AppearanceMapper {
    /**
     * Read by updateState; while false, state is forced to OFF whatever aiMode holds.
     */
    public static volatile boolean enabled;
    /**
     * Within this class only updateState writes it; volatile so readers on other threads see the
     * latest tier.
     */
    public static volatile QualityTier state = QualityTier.OFF;
    /**
     * updateState reads its ordinal, not its identity: ordinals 0 to 2 give ON and 3 gives ULTRA,
     * so reordering InterpolationMode constants changes the tier.
     */
    public static volatile InterpolationMode aiMode = InterpolationMode.FULL_AI;

    /**
     * Looks up i in the y1.c table; a null entry becomes an Exception, and that or any other
     * lookup error is rethrown through sneakyThrow, so no checked exception has to be declared.
     */
    public static ads_mobile_sdk.y1 forNumber(int i) {
        try {
            ads_mobile_sdk.y1 value = (ads_mobile_sdk.y1) ads_mobile_sdk.y1.c.get(i);
            if (value == null) {
                throw new Exception("Invalid for value enum " + AppearanceMapper.class.getName() + ": " + i);
            }
            return value;
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself; its return type only lets this line be written as a
            // throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Example: enabled true with aiMode at ordinal 3 gives ULTRA, ordinal 1 gives ON, and enabled
     * false gives OFF regardless of aiMode.
     */
    public static void updateState() {
        if (!enabled) {
            state = QualityTier.OFF;
            return;
        }

        int ordinal = aiMode.ordinal();
        if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
            state = QualityTier.ON;
        } else if (ordinal == 3) {
            state = QualityTier.ULTRA;
        } else {
            // An ordinal above 3 has no tier, so state is not written and throwFailure is called
            // instead.
            ExceptionThrowers.throwFailure();
        }
    }

    /**
     * Builds the stored record in the DataFlow constructor order of mode, palette, contrast,
     * shape, font; any null field in the preferences fails in its own mapping step.
     */
    public static final DataFlow toSettings(AppearancePreferences appearancePreferences) {
        // getClass() acts as a null check: a null argument throws NullPointerException before any
        // mapping starts.
        appearancePreferences.getClass();
        StoredThemeMode storedMode = toStoredMode(appearancePreferences.getThemeMode());
        ThemeStyle storedPalette = toStoredPalette(appearancePreferences.getPalette());
        Contrast contrast = appearancePreferences.getContrast();
        contrast.getClass();
        ContrastLevel storedContrast;
        switch (contrast) {
            case STANDARD:
                storedContrast = ContrastLevel.STANDARD;
                break;
            case HIGH:
                storedContrast = ContrastLevel.HIGH;
                break;
            default:
                // A contrast constant other than STANDARD or HIGH calls throwFailure; the null
                // return is reached only if that call returns.
                ExceptionThrowers.throwFailure();
                return null;
        }
        StoredShape storedShape = toStoredShape(appearancePreferences.getShape());
        // Font goes through FontChoices here, while fromSettings maps it back inline by name
        // matching.
        AppFontChoice fontChoice = FontChoices.fromFontFamily(appearancePreferences.getFontFamily());
        return new DataFlow(storedMode, storedPalette, storedContrast, storedShape, fontChoice);
    }

    public static final StoredThemeMode toStoredMode(ThemeMode themeMode) {
        themeMode.getClass();
        switch (themeMode) {
            case SYSTEM:
                return StoredThemeMode.SYSTEM;
            case LIGHT:
                return StoredThemeMode.LIGHT;
            case DARK:
                return StoredThemeMode.DARK;
            default:
                ExceptionThrowers.throwFailure();
                return null;
        }
    }

    /**
     * Matches by constant name, so a palette named X becomes ThemeStyle.X; if ThemeStyle has no
     * such name, valueOf throws, the error is wrapped in a Failure, and MONOCHROME is returned
     * instead of an exception.
     */
    public static final ThemeStyle toStoredPalette(ThemePalette themePalette) {
        Object result;
        themePalette.getClass();
        try {
            result = ThemeStyle.valueOf(themePalette.name());
        } catch (Throwable th) {
            result = new Failure(th);
        }
        ThemeStyle themeStyle = ThemeStyle.MONOCHROME;
        if (!(result instanceof Failure)) {
            themeStyle = (ThemeStyle) result;
        }
        return themeStyle;
    }

    public static final StoredShape toStoredShape(ThemeShape themeShape) {
        themeShape.getClass();
        switch (themeShape) {
            case COMPACT:
                return StoredShape.COMPACT;
            case COMFORTABLE:
                return StoredShape.COMFORTABLE;
            case EXPRESSIVE:
                return StoredShape.EXPRESSIVE;
            default:
                ExceptionThrowers.throwFailure();
                return null;
        }
    }

    /**
     * Switches on the ordinals of StoredThemeMode, ContrastLevel and StoredShape rather than their
     * names, so reordering those constants silently changes the result.
     */
    public static final AppearancePreferences fromSettings(DataFlow dataFlow) {
        ThemeMode themeMode;
        ThemePalette themePalette;
        ThemeShape themeShape;
        StoredThemeMode storedMode = dataFlow.mode;
        storedMode.getClass();
        int ordinal = storedMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    ExceptionThrowers.throwFailure();
                    return null;
                }
                themeMode = ThemeMode.DARK;
            } else {
                themeMode = ThemeMode.LIGHT;
            }
        } else {
            themeMode = ThemeMode.SYSTEM;
        }
        ThemeStyle themeStyle = dataFlow.palette;
        themeStyle.getClass();
        Object result;
        try {
            // Same name match as toStoredPalette in reverse: an unmatched style name falls back to
            // ThemePalette.MONOCHROME.
            result = ThemePalette.valueOf(themeStyle.name());
        } catch (Throwable th) {
            result = new Failure(th);
        }
        ThemePalette themePalette2 = ThemePalette.MONOCHROME;
        if (!(result instanceof Failure)) {
            themePalette = (ThemePalette) result;
        } else {
            themePalette = themePalette2;
        }
        Contrast contrast;
        ContrastLevel storedContrast = dataFlow.contrast;
        storedContrast.getClass();
        int ordinal2 = storedContrast.ordinal();
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                ExceptionThrowers.throwFailure();
                return null;
            }
            contrast = Contrast.HIGH;
        } else {
            contrast = Contrast.STANDARD;
        }
        FontFamily fontFamily;
        AppFontChoice appFontChoice = dataFlow.font;
        appFontChoice.getClass();
        // Checks run in this order: the app-default flag, the storage value "system_default", then
        // system family names, then bundled font names; the first match wins.
        if (appFontChoice.isAppDefault()) {
            fontFamily = FontFamily.APP_DEFAULT;
        } else if (appFontChoice.storageValue.equals("system_default")) {
            fontFamily = FontFamily.SYSTEM_DEFAULT;
        } else if (Intrinsics.areEqual(appFontChoice.getSystemFamilyName(), "sans-serif")) {
            fontFamily = FontFamily.SYSTEM_SANS_SERIF;
        } else if (Intrinsics.areEqual(appFontChoice.getSystemFamilyName(), "sans-serif-medium")) {
            fontFamily = FontFamily.SYSTEM_SANS_SERIF_MEDIUM;
        } else if (Intrinsics.areEqual(appFontChoice.getSystemFamilyName(), "sans-serif-condensed")) {
            fontFamily = FontFamily.SYSTEM_SANS_SERIF_CONDENSED;
        } else if (Intrinsics.areEqual(appFontChoice.getSystemFamilyName(), "serif")) {
            fontFamily = FontFamily.SYSTEM_SERIF;
        } else if (Intrinsics.areEqual(appFontChoice.getSystemFamilyName(), "monospace")) {
            fontFamily = FontFamily.SYSTEM_MONOSPACE;
        } else if (Intrinsics.areEqual(appFontChoice.getSystemFamilyName(), "cursive")) {
            fontFamily = FontFamily.SYSTEM_CURSIVE;
        } else if (Intrinsics.areEqual(appFontChoice.getBundledFontName(), "roboto_flex")) {
            fontFamily = FontFamily.BUNDLED_ROBOTO_FLEX;
        } else if (Intrinsics.areEqual(appFontChoice.getBundledFontName(), "fredoka_medium")) {
            fontFamily = FontFamily.BUNDLED_FREDOKA;
        } else if (Intrinsics.areEqual(appFontChoice.getBundledFontName(), "zen_dots")) {
            fontFamily = FontFamily.BUNDLED_ZEN_DOTS;
        } else if (Intrinsics.areEqual(appFontChoice.getBundledFontName(), "orbitron_medium")) {
            fontFamily = FontFamily.BUNDLED_ORBITRON;
        } else {
            // Any font choice matched by no check above is read back as APP_DEFAULT, so an unknown
            // stored font does not fail.
            fontFamily = FontFamily.APP_DEFAULT;
        }
        StoredShape storedShape = dataFlow.shape;
        // A null shape fails here at ordinal() with NullPointerException.
        int ordinal3 = storedShape.ordinal();
        if (ordinal3 != 0) {
            if (ordinal3 != 1) {
                if (ordinal3 != 2) {
                    ExceptionThrowers.throwFailure();
                    return null;
                }
                themeShape = ThemeShape.EXPRESSIVE;
            } else {
                themeShape = ThemeShape.COMFORTABLE;
            }
        } else {
            themeShape = ThemeShape.COMPACT;
        }
        return new AppearancePreferences(themeMode, themePalette, contrast, fontFamily, themeShape);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so it causes no ClassCastException and the
        // original throwable propagates unchanged.
        throw (T) thrown;
    }
}
