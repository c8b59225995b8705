/*
 * Builds a four-color ThemePalette (background, surface, accent, outline) for a theme style in
 * forced light or dark mode, and maps an app variant plus a package name to store link targets.
 * createColorScheme first makes a configuration context with the requested night mode, then either
 * reads dynamic system colors or resolves per-style color resources through four parallel switches
 * on the style ordinal. buildStoreLinks picks a store package per variant and builds a market URI
 * and a web URL from it, or returns null when nothing matches.
 */
package unnamed;
import androidx.core.content.ContextCompat;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import com.torlelio.superapp.R;

public abstract class ThemeColors2 {

    /**
     * Precondition: context and themeStyle are not null; the getClass calls throw
     * NullPointerException early on null.
     */
    public static ThemePalette createColorScheme(Context context, ThemeStyle themeStyle, boolean darkMode) {
        themeStyle.getClass();
        Configuration configuration = context.getResources().getConfiguration();
        // Works on a copy, so the context's own configuration object is left untouched.
        Configuration configuration2 = new Configuration(configuration);
        // Clears the night bits (mask 0x30) and sets night yes (32) or night no (16); e.g. uiMode
        // 0x21 with darkMode false becomes 0x11.
        configuration2.uiMode = (configuration2.uiMode & (-49)) | (darkMode ? 32 : 16);
        // Colors are resolved through themedContext, so night-qualified resources follow darkMode
        // instead of the device setting.
        Context themedContext = context.createConfigurationContext(configuration2);
        themedContext.getClass();
        // Dynamic system colors are used except on television devices (mode type 4)
        if (themeStyle == ThemeStyle.MATERIAL_YOU && Build.VERSION.SDK_INT >= 31) {
            // The service is looked up on the original context; a null service throws at getClass.
            Object systemService = context.getSystemService("uimode");
            systemService.getClass();
            if (((UiModeManager) systemService).getCurrentModeType() != 4) {
                int background;
                int surface;
                int accent;
                int outline;
                // Dark mode takes darker neutral and accent tones and light mode lighter ones, in
                // the same background, surface, accent, outline order.
                if (darkMode) {
                    background = themedContext.getColor(android.R.color.system_neutral1_900);
                    surface = themedContext.getColor(android.R.color.system_accent1_700);
                    accent = themedContext.getColor(android.R.color.system_accent1_400);
                    outline = themedContext.getColor(android.R.color.system_neutral2_600);
                } else {
                    background = themedContext.getColor(android.R.color.system_neutral1_10);
                    surface = themedContext.getColor(android.R.color.system_accent1_100);
                    accent = themedContext.getColor(android.R.color.system_accent1_600);
                    outline = themedContext.getColor(android.R.color.system_neutral2_400);
                }
                // Returns without consulting the per-style resources below, so here the style only
                // decides whether this path is taken.
                return new ThemePalette(background, surface, accent, outline);
            }
        }
        // Reached when the style is not MATERIAL_YOU, the API level is below 31, or the device is
        // a television; MATERIAL_YOU can reach here too and goes to whichever case its ordinal
        // selects.
        int backgroundRes = R.color.appearance_monochrome_background;
        // Ordinals 0 and 1 keep the monochrome default; an ordinal above 11 calls
        // noWhenBranchMatched, and the method returns null if that call returns.
        switch (themeStyle.ordinal()) {
            case 0:
            case 1:
                break;
            case 2:
                backgroundRes = R.color.appearance_ocean_background;
                break;
            case 3:
                backgroundRes = R.color.appearance_violet_background;
                break;
            case 4:
                backgroundRes = R.color.appearance_green_background;
                break;
            case 5:
                backgroundRes = R.color.appearance_orange_background;
                break;
            case 6:
                backgroundRes = R.color.appearance_rose_background;
                break;
            case 7:
                backgroundRes = R.color.appearance_crimson_background;
                break;
            case 8:
                backgroundRes = R.color.appearance_lime_background;
                break;
            case 9:
                backgroundRes = R.color.appearance_aurora_background;
                break;
            case 10:
                backgroundRes = R.color.appearance_graphite_gold_background;
                break;
            case 11:
                backgroundRes = R.color.appearance_electric_background;
                break;
            default:
                BranchErrors.noWhenBranchMatched();
                return null;
        }
        // getDefaultColor takes the list's default-state color and ignores any state-specific
        // entries.
        int background = ContextCompat.getColorStateList(themedContext, backgroundRes).getDefaultColor();
        int surfaceRes = R.color.appearance_monochrome_surface_container_high;
        // This switch and the two below repeat the same ordinal mapping, so a new style must be
        // added to all four to stay consistent.
        switch (themeStyle.ordinal()) {
            case 0:
            case 1:
                break;
            case 2:
                surfaceRes = R.color.appearance_ocean_surface_container_high;
                break;
            case 3:
                surfaceRes = R.color.appearance_violet_surface_container_high;
                break;
            case 4:
                surfaceRes = R.color.appearance_green_surface_container_high;
                break;
            case 5:
                surfaceRes = R.color.appearance_orange_surface_container_high;
                break;
            case 6:
                surfaceRes = R.color.appearance_rose_surface_container_high;
                break;
            case 7:
                surfaceRes = R.color.appearance_crimson_surface_container_high;
                break;
            case 8:
                surfaceRes = R.color.appearance_lime_surface_container_high;
                break;
            case 9:
                surfaceRes = R.color.appearance_aurora_surface_container_high;
                break;
            case 10:
                surfaceRes = R.color.appearance_graphite_gold_surface_container_high;
                break;
            case 11:
                surfaceRes = R.color.appearance_electric_surface_container_high;
                break;
            default:
                BranchErrors.noWhenBranchMatched();
                return null;
        }
        int surface = ContextCompat.getColorStateList(themedContext, surfaceRes).getDefaultColor();
        int accentRes = R.color.appearance_monochrome_accent;
        // For ordinals 0 and 1 the accent falls back to the monochrome accent resource rather than
        // a primary one.
        switch (themeStyle.ordinal()) {
            case 0:
            case 1:
                break;
            case 2:
                accentRes = R.color.appearance_ocean_primary;
                break;
            case 3:
                accentRes = R.color.appearance_violet_primary;
                break;
            case 4:
                accentRes = R.color.appearance_green_primary;
                break;
            case 5:
                accentRes = R.color.appearance_orange_primary;
                break;
            case 6:
                accentRes = R.color.appearance_rose_primary;
                break;
            case 7:
                accentRes = R.color.appearance_crimson_primary;
                break;
            case 8:
                accentRes = R.color.appearance_lime_primary;
                break;
            case 9:
                accentRes = R.color.appearance_aurora_primary;
                break;
            case 10:
                accentRes = R.color.appearance_graphite_gold_primary;
                break;
            case 11:
                accentRes = R.color.appearance_electric_primary;
                break;
            default:
                BranchErrors.noWhenBranchMatched();
                return null;
        }
        int accent = ContextCompat.getColorStateList(themedContext, accentRes).getDefaultColor();
        int outlineRes = R.color.appearance_monochrome_outline;
        switch (themeStyle.ordinal()) {
            case 0:
            case 1:
                break;
            case 2:
                outlineRes = R.color.appearance_ocean_outline;
                break;
            case 3:
                outlineRes = R.color.appearance_violet_outline;
                break;
            case 4:
                outlineRes = R.color.appearance_green_outline;
                break;
            case 5:
                outlineRes = R.color.appearance_orange_outline;
                break;
            case 6:
                outlineRes = R.color.appearance_rose_outline;
                break;
            case 7:
                outlineRes = R.color.appearance_crimson_outline;
                break;
            case 8:
                outlineRes = R.color.appearance_lime_outline;
                break;
            case 9:
                outlineRes = R.color.appearance_aurora_outline;
                break;
            case 10:
                outlineRes = R.color.appearance_graphite_gold_outline;
                break;
            case 11:
                outlineRes = R.color.appearance_electric_outline;
                break;
            default:
                BranchErrors.noWhenBranchMatched();
                return null;
        }
        int outline = ContextCompat.getColorStateList(themedContext, outlineRes).getDefaultColor();
        // Arguments follow the same background, surface, accent, outline order as the
        // dynamic-color branch.
        return new ThemePalette(background, surface, accent, outline);
    }

    /**
     * Returns null when the variant has no mapping for packageName; a null packageName throws
     * NullPointerException in the inner switch.
     */
    public static StoreLinks buildStoreLinks(AppVariant appVariant, String packageName) {
        String storePackage;
        // Each variant maps a package either to itself or to a counterpart, so a package can lead
        // to a different store listing than its own; packages not listed for a variant yield null.
        switch (appVariant.ordinal()) {
            case 0:
                switch (packageName) {
                    case "com.aospstudio.plus":
                        storePackage = "com.aospstudio.plus";
                        break;
                    case "com.aospstudio.tvsearch":
                        storePackage = "com.aospstudio.quicksearch";
                        break;
                    case "com.aospstudio.downloader":
                        storePackage = "com.aospstudio.quicksearch";
                        break;
                    case "com.torlelio.superapp":
                        storePackage = "com.torlelio.superapp";
                        break;
                    case "com.soundwave.tv":
                        storePackage = "com.soundwave";
                        break;
                    default:
                        storePackage = null;
                        break;
                }
                break;
            case 1:
                switch (packageName) {
                    case "com.aospstudio.care":
                        storePackage = "com.torlelio.superapp";
                        break;
                    case "com.aospstudio.plus":
                        storePackage = "com.aospstudio.plus";
                        break;
                    case "com.aospstudio.quicksearch":
                        storePackage = "com.aospstudio.tvsearch";
                        break;
                    case "com.torlelio.superapp":
                        storePackage = "com.torlelio.superapp";
                        break;
                    case "com.soundwave":
                        storePackage = "com.soundwave.tv";
                        break;
                    default:
                        storePackage = null;
                        break;
                }
                break;
            default:
                // Variant ordinals other than 0 and 1 call noWhenBranchMatched, and null is
                // returned if that call returns.
                BranchErrors.noWhenBranchMatched();
                return null;
        }
        if (storePackage == null) {
            return null;
        }
        // Both links end in the same details id, so they always point at one listing.
        String webUrl = "https://play.google.com/store/apps/details?id=".concat(storePackage);
        return new StoreLinks(storePackage, "market://details?id=".concat(storePackage), webUrl);
    }
}
