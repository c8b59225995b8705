/*
 * Keeps the app's appearance settings (theme mode, palette, contrast, shape and font) in
 * process-wide static state and applies them to activities and fragments. ensureLoaded migrates
 * legacy storage keys once and loads the preferences, and reloadPreferences rereads them into both
 * the volatile field and the state flow. As activity lifecycle callbacks it tracks live app
 * activities in a weak set, reapplies theme overlays on resume when the stored hash differs, and
 * restyles views through applyToActivity. onPreferencesChanged decides for each change whether
 * live activities are restyled in place or recreated.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;
import unnamed.FeatureFlags;

import android.app.Activity;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.torlelio.nextui.appearance.AppearanceManager;
import com.torlelio.nextui.elements.SearchBar;
import com.torlelio.nextui.elements.SearchView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.BaseApplication;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import np.NPFog;

public final class AppearanceRuntime implements Application.ActivityLifecycleCallbacks {
    /**
     * Optional manager; when set, applyToActivity calls its apply after it restyles an activity's
     * content with new preferences.
     */
    public static volatile AppearanceManager appearanceManager;
    /**
     * Becomes true only after ensureLoaded has loaded preferences; volatile so the unlocked first
     * check in ensureLoaded sees the write made inside the synchronized block.
     */
    public static volatile boolean migrated;
    public static volatile Job fontStateFlow;
    public static volatile DataFlow pendingPreferences;
    /**
     * Background load started by ensureLoaded while storage warm-up is incomplete; a non-null
     * value means it has already been launched and is not started again.
     */
    public static volatile Job loadJob;

    /**
     * Preferences read by the lifecycle callbacks and defaultTypeface; holds the static defaults
     * until ensureLoaded or reloadPreferences replaces it.
     */
    public static volatile DataFlow preferences;

    /**
     * Observable copy of the preferences; reloadPreferences sets it together with the plain field.
     */
    public static final MutableStateFlow<DataFlow> preferencesState;
    public static final CoroutineScope scope;
    /**
     * Weakly keyed, so a tracked activity can still be garbage collected; onActivityCreated adds
     * app activities and onActivityDestroyed removes them.
     */
    public static final Set<Activity> activeActivities;
    public static final AppearanceRuntime INSTANCE;

    static {
        StoredThemeMode mode;
        ThemeStyle palette;
        ContrastLevel contrast;
        StoredShape shape;

        INSTANCE = new AppearanceRuntime();
        activeActivities = Collections.newSetFromMap(new WeakHashMap<>());
        // Coroutines launched in this scope, such as the background load, run on the main
        // dispatcher.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        // The assignments inside this constructor call capture the default mode, palette, contrast
        // and shape, so the plain preferences field below starts with equal values but as a
        // separate object with its own font choice.
        preferencesState = StateFlowKt.MutableStateFlow(
                new DataFlow(
                        mode = StoredThemeMode.SYSTEM,
                        palette = ThemeStyle.MONOCHROME,
                        contrast = ContrastLevel.STANDARD,
                        shape = StoredShape.COMFORTABLE,
                        new AppFontChoice("app_default")
                )
        );
        preferences = new DataFlow(
                mode,
                palette,
                contrast,
                shape,
                new AppFontChoice("app_default")
        );
    }

    /**
     * Colours a search bar and a search view with the theme's primary and secondary text colours;
     * either may be null and is then skipped. The colours are set at once, and a
     * SearchColorRunnable carrying the same colours is posted to run later on that view's thread.
     */
    public static void applySearchColors(Context context, SearchBar searchBar, SearchView searchView) {
        // Throws NullPointerException at once when context is null, before any colour is resolved.
        context.getClass();
        int colorText = ThemeColors.resolveThemeColor(context, R.attr.appColorText);
        int colorTextSecondary = ThemeColors.resolveThemeColor(context, android.R.attr.textColorSecondary);

        if (searchBar != null) {
            searchBar.getTextView().setTextColor(colorText);
            searchBar.getTextView().setHintTextColor(colorTextSecondary);
            searchBar.post(new SearchColorRunnable(searchBar, colorText, colorTextSecondary, (byte) 0));
        }

        if (searchView != null) {
            searchView.getEditText().setTextColor(colorText);
            searchView.getEditText().setHintTextColor(colorTextSecondary);
            searchView.post(new SearchColorRunnable(searchView, colorText, colorTextSecondary, (byte) 1));
        }
    }

    /**
     * Applies font, palette and contrast overlays to the activity's theme in that order, then tags
     * the decor view with the preferences hash so onActivityResumed can skip repeating this. Each
     * overlay is applied with force true, so a later overlay overrides attributes set by an
     * earlier one.
     */
    public static void applyActivityTheme(Activity activity, DataFlow preferences) {
        activity.getClass();
        preferences.getClass();

        ThemeStyle palette = preferences.palette;
        AppFontChoice fontChoice = preferences.font;

        // The game launcher is recognised by its exact class name, not by type, so a subclass of
        // it is treated like any other activity.
        boolean isGameLauncher = activity.getClass().getName()
                .equals("com.torlelio.superapp.features.gamebooster.GameLauncherActivity");
        Integer fontOverlayRes = R.style.ThemeOverlay_NextApp_Font_AppDefault;
        Integer orbitronOverlay = R.style.ThemeOverlay_NextApp_Font_Bundled_Orbitron;

        fontChoice.getClass();
        // Only the game launcher with the app default font takes the else branch; every other case
        // starts from the app default overlay and may replace it below.
        if (!isGameLauncher || !fontChoice.isAppDefault()) {
            // The app default font (and roboto_flex) keeps the default overlay
            if (!fontChoice.isAppDefault()) {
                // Example: the storage value "system_default" selects the SystemDefault overlay
                // before any bundled or system family name is checked.
                if (fontChoice.storageValue.equals("system_default")) {
                    fontOverlayRes = R.style.ThemeOverlay_NextApp_Font_SystemDefault;
                } else if (Intrinsics.areEqual(fontChoice.getBundledFontName(), "fredoka_medium")) {
                    fontOverlayRes = R.style.ThemeOverlay_NextApp_Font_Bundled_Fredoka;
                } else if (Intrinsics.areEqual(fontChoice.getBundledFontName(), "zen_dots")) {
                    fontOverlayRes = R.style.ThemeOverlay_NextApp_Font_Bundled_ZenDots;
                } else if (Intrinsics.areEqual(fontChoice.getBundledFontName(), "orbitron_medium")) {
                    fontOverlayRes = orbitronOverlay;
                } else if (!Intrinsics.areEqual(fontChoice.getBundledFontName(), "roboto_flex")) {
                    // Bundled font names are tried before system family names; a choice matching
                    // neither list sets null, and then no font overlay is applied at all.
                    if (Intrinsics.areEqual(fontChoice.getSystemFamilyName(), "sans-serif")) {
                        fontOverlayRes = R.style.ThemeOverlay_NextApp_Font_System_SansSerif;
                    } else if (Intrinsics.areEqual(fontChoice.getSystemFamilyName(), "sans-serif-medium")) {
                        fontOverlayRes = R.style.ThemeOverlay_NextApp_Font_System_SansSerifMedium;
                    } else if (Intrinsics.areEqual(fontChoice.getSystemFamilyName(), "sans-serif-condensed")) {
                        fontOverlayRes = R.style.ThemeOverlay_NextApp_Font_System_SansSerifCondensed;
                    } else if (Intrinsics.areEqual(fontChoice.getSystemFamilyName(), "serif")) {
                        fontOverlayRes = R.style.ThemeOverlay_NextApp_Font_System_Serif;
                    } else if (Intrinsics.areEqual(fontChoice.getSystemFamilyName(), "monospace")) {
                        fontOverlayRes = R.style.ThemeOverlay_NextApp_Font_System_Monospace;
                    } else if (Intrinsics.areEqual(fontChoice.getSystemFamilyName(), "cursive")) {
                        fontOverlayRes = R.style.ThemeOverlay_NextApp_Font_System_Cursive;
                    } else {
                        fontOverlayRes = null;
                    }
                }
            }
        } else {
            // The game launcher shows the app default font as Orbitron
            fontOverlayRes = orbitronOverlay;
        }

        if (fontOverlayRes != null) {
            int intValue = fontOverlayRes.intValue();
            activity.getTheme().applyStyle(intValue, true);
        }

        // A Material You palette where it is unavailable falls back to MONOCHROME, for example on
        // any device below API 31.
        ThemeStyle effectivePalette = !isMaterialYouAvailable(activity, palette)
                ? ThemeStyle.MONOCHROME
                : palette;

        int themeRes;
        // Maps by enum ordinal, so reordering the ThemeStyle constants changes which overlay each
        // palette gets; an ordinal outside 0 to 11 reaches Preconditions2.unreachable and returns
        // without applying contrast or the hash tag.
        switch (effectivePalette.ordinal()) {
            case 0:
                themeRes = R.style.ThemeOverlay_NextApp_Palette_Monochrome;
                break;
            case 1:
                themeRes = R.style.ThemeOverlay_NextApp_Palette_MaterialYou;
                break;
            case 2:
                themeRes = R.style.ThemeOverlay_NextApp_Palette_Ocean;
                break;
            case 3:
                themeRes = R.style.ThemeOverlay_NextApp_Palette_Violet;
                break;
            case 4:
                themeRes = R.style.ThemeOverlay_NextApp_Palette_Green;
                break;
            case 5:
                themeRes = R.style.ThemeOverlay_NextApp_Palette_Orange;
                break;
            case 6:
                themeRes = R.style.ThemeOverlay_NextApp_Palette_Rose;
                break;
            case 7:
                themeRes = R.style.ThemeOverlay_NextApp_Palette_Crimson;
                break;
            case 8:
                themeRes = R.style.ThemeOverlay_NextApp_Palette_Lime;
                break;
            case 9:
                themeRes = R.style.ThemeOverlay_NextApp_Palette_Aurora;
                break;
            case 10:
                themeRes = R.style.ThemeOverlay_NextApp_Palette_GraphiteGold;
                break;
            case 11:
                themeRes = R.style.ThemeOverlay_NextApp_Palette_Electric;
                break;
            default:
                Preconditions2.unreachable();
                return;
        }

        activity.getTheme().applyStyle(themeRes, true);

        // High contrast is applied after the palette so its attributes take precedence over the
        // palette overlay.
        if (preferences.contrast == ContrastLevel.HIGH) {
            activity.getTheme().applyStyle(R.style.ThemeOverlay_NextApp_Contrast_High, true);
        }

        // With no window or decor view the hash tag is not stored, so onActivityResumed reapplies
        // the overlays on every resume.
        Window window = activity.getWindow();
        if (window != null) {
            View decor = window.getDecorView();
            if (decor != null) {
                decor.setTag(
                        R.id.appearance_activity_theme_hash,
                        Integer.valueOf(preferences.hashCode())
                );
            }
        }
    }

    /**
     * Handles a change from oldPreferences to newPreferences: equal values refresh only the given
     * activity, a change limited to shape or font queues a DeferredTask on each live tracked
     * activity, and a palette or contrast change with the same mode recreates them. When the mode
     * changes, no tracked activity is touched here beyond the outcome report.
     */
    public static void onPreferencesChanged(DataFlow oldPreferences, DataFlow newPreferences, Activity activeActivity) {
        StoredThemeMode oldMode = oldPreferences.mode;
        StoredThemeMode newMode = newPreferences.mode;

        boolean modeChanged = oldMode != newMode;

        newMode.getClass();

        // The new mode is reported before the equality check, so the report happens even when
        // nothing changed.
        OutcomeReporter.reportOutcome(newMode);

        // Equal preferences skip the tracked set; only activeActivity, when given, gets overlays
        // and view styling reapplied.
        if (oldPreferences.equals(newPreferences)) {
            if (activeActivity != null) {
                applyActivityTheme(activeActivity, newPreferences);
                INSTANCE.applyToActivity(activeActivity, newPreferences);
            }
            return;
        }

        StoredThemeMode mode = oldPreferences.mode;
        // True when mode, palette and contrast all match, leaving shape or font as the only
        // differences, since fully equal preferences already returned above.
        boolean sameModePaletteAndContrast =
                mode == newMode
                        && oldPreferences.palette == newPreferences.palette
                        && oldPreferences.contrast == newPreferences.contrast;

        Set<Activity> activities = activeActivities;

        if (sameModePaletteAndContrast) {
            activities.getClass();
            // Iterates a copy of the weak set so the set may change while tasks are queued;
            // finishing or destroyed activities are skipped.
            for (Activity activity : CollectionsKt.toList(activities)) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(new DeferredTask(activity, newPreferences, (byte) 1));
                }
            }
        } else if (!modeChanged) {
            activities.getClass();
            for (Activity activity : CollectionsKt.toList(activities)) {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.runOnUiThread(new ActivityRecreateTask(activity, (byte) 1));
                }
            }
        }
    }

    /**
     * Only MATERIAL_YOU is checked: it needs API level 31 or higher and the UI mode test below,
     * while every other palette returns true without looking at the device.
     */
    public static boolean isMaterialYouAvailable(Context context, ThemeStyle palette) {
        palette.getClass();
        if (palette == ThemeStyle.MATERIAL_YOU) {
            if (Build.VERSION.SDK_INT < 31) {
                return false;
            }

            // Not available in UI mode type 4 (television)
            int currentModeType = ((UiModeManager) context.getSystemService("uimode")).getCurrentModeType();
            return currentModeType != 4;
        }

        return true;
    }

    /**
     * Turns a font choice into a Typeface, using Typeface.DEFAULT whenever a bundled font is
     * unknown or FontLoader returns null. The order is: game launcher with app default loads
     * orbitron_medium, app default loads the roboto_flex bundle, "system_default" gives DEFAULT,
     * then a bundled name, then a system family name.
     */
    public static Typeface resolveTypeface(Context context, AppFontChoice fontChoice) {
        context.getClass();
        fontChoice.getClass();

        boolean isGameLauncher = context.getClass().getName()
                .equals("com.torlelio.superapp.features.gamebooster.GameLauncherActivity");

        Object result;
        try {
            BundledFont font1;

            if (isGameLauncher && fontChoice.isAppDefault()) {
                result = FontLoader.load(context, R.font.orbitron_medium);
                if (result == null) {
                    result = Typeface.DEFAULT;
                }
            } else if (fontChoice.isAppDefault()) {
                font1 = BundledFontRegistry.find("roboto_flex");
                if (font1 != null) {
                    result = FontLoader.load(context, font1.getResId());
                    if (result == null) {
                        result = Typeface.DEFAULT;
                    }
                } else {
                    result = Typeface.DEFAULT;
                }
            } else if (fontChoice.storageValue.equals("system_default")) {
                result = Typeface.DEFAULT;
            } else {
                String bundledFontName = fontChoice.getBundledFontName();
                if (bundledFontName != null) {
                    font1 = BundledFontRegistry.find(bundledFontName);
                    if (font1 == null) {
                        result = Typeface.DEFAULT;
                    } else {
                        result = FontLoader.load(context, font1.getResId());
                        if (result == null) {
                            result = Typeface.DEFAULT;
                        }
                    }
                } else {
                    String systemFamilyName = fontChoice.getSystemFamilyName();
                    // Style 0 is Typeface.NORMAL; when the choice names neither a bundled font nor
                    // a system family, result stays null.
                    result = systemFamilyName != null ? Typeface.create(systemFamilyName, 0) : null;
                }
            }
        } catch (Throwable failure) {
            // Throwables from the lookup are caught and wrapped; when ResultUtils.exceptionOrNull
            // yields a throwable below, Typeface.DEFAULT is returned instead.
            result = new FailureResult3(failure);
        }

        Throwable throwable = ResultUtils.exceptionOrNull(result);
        return (Typeface) (throwable != null ? Typeface.DEFAULT : result);
    }

    /**
     * Uses the current static preferences, so before loading it resolves the "app_default" choice
     * set by the static initializer.
     */
    public static Typeface defaultTypeface(Context context) {
        return resolveTypeface(context, preferences.font);
    }

    /**
     * Returns state unchanged for one specific package name; otherwise returns a copy in which a
     * palette whose dynamic flag is true becomes MONOCHROME, while mode, contrast, shape and font
     * are kept. Throws IllegalStateException while FontCompat.application is still null.
     */
    public static DataFlow normalizePreferences(DataFlow state) {
        state.getClass();
        BaseApplication application = FontCompat.application;
        if (application != null) {
            if (FontCompat.packageNameOf(application).equals("com.aospstudio.plus")) {
                return state;
            }

            StoredThemeMode mode = state.mode;
            mode.getClass();

            ThemeStyle palette = state.palette;
            if (palette.dynamic) {
                palette = null;
            }

            ThemeStyle result = palette;
            ThemeStyle normalizedPalette = result == null ? ThemeStyle.MONOCHROME : result;

            ContrastLevel contrast = state.contrast;
            contrast.getClass();

            return new DataFlow(mode, normalizedPalette, contrast, state.shape, state.font);
        }

        throw new IllegalStateException("Application runtime is not initialized yet.");
    }

    /**
     * Counts only activities whose class name starts with the app's own package prefix, excluding
     * any whose name ends in LiquidShowcaseActivity; only these are tracked and styled.
     */
    public static boolean isAppActivity(Activity activity) {
        return StringUtils2.startsWith(activity.getClass().getName(), "com.torlelio.superapp.", false)
                && !StringUtils2.endsWith(activity.getClass().getName(), "LiquidShowcaseActivity", false);
    }

    /**
     * Builds preferences from four stored strings, each with a default when absent, and four
     * boolean feature flags, then lets AppearancePreferencesMapper.combine merge them. It reads
     * storage directly and does not update the preferences field.
     */
    public static DataFlow currentPreferences() {
        DataStorePreferenceManager storage = DataStorePreferenceManager.INSTANCE;

        ThemeSnapshot themeSnapshot = new ThemeSnapshot(
                storage.getString("theme_mode", "system"),
                storage.getString("theme_palette", "monochrome"),
                storage.getString("theme_contrast", "standard"),
                storage.getString("app_font_choice", "app_default")
        );

        FeatureFlag blurFlag = IconPickerFeatureFlags.themeMode;
        blurFlag.getClass();
        // The cast expects each of these flags to hold a Boolean; any other value type throws
        // ClassCastException.
        boolean blurEnabled = ((Boolean) FeatureFlags.get(blurFlag)).booleanValue();

        FeatureFlag adaptiveFlag = IconPickerFeatureFlags.palette;
        adaptiveFlag.getClass();
        boolean adaptiveEnabled = ((Boolean) FeatureFlags.get(adaptiveFlag)).booleanValue();

        FeatureFlag springFlag = IconPickerFeatureFlags.contrast;
        springFlag.getClass();
        boolean springEnabled = ((Boolean) FeatureFlags.get(springFlag)).booleanValue();

        FeatureFlag monetFlag = IconPickerFeatureFlags.font;
        monetFlag.getClass();
        boolean monetEnabled = ((Boolean) FeatureFlags.get(monetFlag)).booleanValue();

        return AppearancePreferencesMapper.combine(
                themeSnapshot,
                new FlagSnapshot(blurEnabled, adaptiveEnabled, springEnabled, monetEnabled)
        );
    }

    /**
     * Styles a fragment's view tree; does nothing until the fragment has both a view and a
     * context.
     */
    public final void applyToView(Fragment fragment, DataFlow preferences) {
        preferences.getClass();

        View rootView = fragment.getView();
        if (rootView != null) {
            Context context = fragment.getContext();
            if (context != null) {
                // References to currentPreferences and resolveTypeface are handed to ViewStyler so
                // it can call them itself instead of receiving fixed values.
                PreferencesReference prefsSupplier = new PreferencesReference(
                        0,
                        this,
                        AppearanceRuntime.class,
                        "currentPreferences",
                        "currentPreferences()Lcom/torlelio/superapp/core/ui/appearance/AppearancePreferences;",
                        0,
                        (byte) 0
                );

                TypefaceReference typefaceResolver = new TypefaceReference(
                        2,
                        this,
                        AppearanceRuntime.class,
                        "resolveTypeface",
                        "resolveTypeface(Landroid/content/Context;Lcom/torlelio/superapp/core/ui/appearance/AppFontChoice;)Landroid/graphics/Typeface;",
                        0,
                        (byte) 0
                );

                if (rootView instanceof ViewGroup) {
                    ViewStyler.applyRecursively((ViewGroup) rootView, prefsSupplier, typefaceResolver);
                }

                // The font is applied once per preferences hash: the root keeps the hash in a tag,
                // and a later call with an equal hash skips font resolution, while the recursive
                // styling above runs on every call.
                if (!Intrinsics.areEqual(rootView.getTag(R.id.appearance_runtime_applied_hash), preferences.hashCode())) {
                    Typeface typeface = resolveTypeface(context, preferences.font);
                    ViewStyler.applyFont(rootView, preferences, typeface);
                    rootView.setTag(R.id.appearance_runtime_applied_hash, Integer.valueOf(preferences.hashCode()));
                }
            }
        }
    }

    /**
     * Colours system bars, window and content backgrounds from theme attributes, then styles the
     * content tree and applies the font once per preferences hash. Activities that are not app
     * activities are left untouched.
     */
    public final void applyToActivity(Activity activity, DataFlow preferences) {
        activity.getClass();
        preferences.getClass();

        if (isAppActivity(activity)) {
            if (isAppActivity(activity)) {
                boolean gameLauncher = activity.getClass().getName()
                        .equals("com.torlelio.superapp.features.gamebooster.GameLauncherActivity");

                // The game launcher reads one custom attribute for background, surface and fill
                // colour; other activities use the platform background and colorSurface.
                int backgroundAttr = gameLauncher ? R.attr.appGbBgMain : android.R.attr.colorBackground;

                Integer background;
                Integer surface;
                Integer bgColor;

                // A missing background attribute skips all the colouring below, but styling of the
                // content view still runs.
                try {
                    background = ThemeColors.resolveThemeColor(activity, backgroundAttr);
                } catch (Resources.NotFoundException e) {
                    background = null;
                }

                if (background != null) {
                    int background1 = background;
                    int surfaceAttr = gameLauncher ? R.attr.appGbBgMain : R.attr.colorSurface;

                    try {
                        surface = ThemeColors.resolveThemeColor(activity, surfaceAttr);
                    } catch (Resources.NotFoundException ignored) {
                        surface = null;
                    }

                    // Fallback chain: surface takes the background colour when its lookup throws,
                    // and the fill colour takes surface when its own lookup throws.
                    int surface1 = surface != null ? surface : background1;
                    int bgColorAttr = gameLauncher ? R.attr.appGbBgMain : android.R.attr.colorBackground;

                    try {
                        bgColor = ThemeColors.resolveThemeColor(activity, bgColorAttr);
                    } catch (Resources.NotFoundException ignored) {
                        bgColor = null;
                    }

                    int bgColor1 = bgColor != null ? bgColor : surface1;

                    // The bars get background and surface, while the decor and content views get
                    // the fill colour.
                    WindowInsetsHelper2.setSystemBarColors(activity, background1, surface1);
                    activity.getWindow().getDecorView().setBackgroundColor(bgColor1);

                    View contentView = activity.findViewById(android.R.id.content);
                    if (contentView != null) {
                        contentView.setBackgroundColor(bgColor1);
                    }

                    // Three optional views, each skipped when absent: the first gets the fill
                    // colour, the second the background colour, and the third is made transparent
                    // with colour 0.
                    View someView1 = activity.findViewById(NPFog.d(2092633738));
                    if (someView1 != null) {
                        someView1.setBackgroundColor(bgColor1);
                    }

                    View someView2 = activity.findViewById(NPFog.d(2092633223));
                    if (someView2 != null) {
                        someView2.setBackgroundColor(background1);
                    }

                    View someView3 = activity.findViewById(NPFog.d(2092633566));
                    if (someView3 != null) {
                        someView3.setBackgroundColor(0);
                    }
                }
            }

            View contentView = activity.findViewById(android.R.id.content);
            if (contentView != null) {
                PreferencesReference currentPrefs = new PreferencesReference(
                        0,
                        this,
                        AppearanceRuntime.class,
                        "currentPreferences",
                        "currentPreferences()Lcom/torlelio/superapp/core/ui/appearance/AppearancePreferences;",
                        0,
                        (byte) 1
                );

                TypefaceReference typefaceResolver = new TypefaceReference(
                        2,
                        this,
                        AppearanceRuntime.class,
                        "resolveTypeface",
                        "resolveTypeface(Landroid/content/Context;Lcom/torlelio/superapp/core/ui/appearance/AppFontChoice;)Landroid/graphics/Typeface;",
                        0,
                        (byte) 1
                );

                if (contentView instanceof ViewGroup) {
                    ViewStyler.applyRecursively((ViewGroup) contentView, currentPrefs, typefaceResolver);
                }

                // Font and AppearanceManager run only when the content's stored hash differs, so
                // resuming with unchanged preferences does not reapply them.
                if (!Intrinsics.areEqual(contentView.getTag(R.id.appearance_runtime_applied_hash), preferences.hashCode())) {
                    Typeface typeface = resolveTypeface(activity, preferences.font);
                    ViewStyler.applyFont(contentView, preferences, typeface);
                    contentView.setTag(R.id.appearance_runtime_applied_hash, Integer.valueOf(preferences.hashCode()));

                    AppearanceManager manager = appearanceManager;
                    if (manager != null) {
                        manager.apply(activity);
                    }
                }
            }
        }
    }

    /**
     * Loads preferences once, migrating storage first; after a successful load, later calls return
     * at the first check without locking.
     */
    public final void ensureLoaded() {
        DataStorePreferenceManager storage;

        if (!migrated) {
            storage = DataStorePreferenceManager.INSTANCE;
            storage.getClass();
            // When warm-up has not completed, nothing is loaded now; one background job is
            // launched instead and callers keep the current values.
            storage.warmUp();
            if (!storage.getWarmUpDone().isCompleted()) {
                // Storage not ready yet: load in the background once
                if (loadJob == null) {
                    loadJob = AppearanceLoader.launchLoad(scope);
                }
                return;
            }

            // Second check under the lock so concurrent callers migrate and load only once.
            synchronized (this) {
                if (!migrated) {
                    storage = DataStorePreferenceManager.INSTANCE;

                    // One-time migration guarded by a stored flag: each blank key gets a default,
                    // and theme_mode is derived from the legacy app_theme value ("system" when
                    // absent); keys that already hold a value are left as they are.
                    if (!storage.getBoolean("appearance_v1_migrated", false)) {
                        String legacyAppTheme = storage.getString("app_theme", "system");

                        if (StringsKt.isBlank(storage.getString("theme_mode", ""))) {
                            storage.putString(
                                    "theme_mode",
                                    StoredThemeMode.fromLegacyValue(legacyAppTheme).key
                            );
                        }

                        if (StringsKt.isBlank(storage.getString("theme_palette", ""))) {
                            storage.putString("theme_palette", "monochrome");
                        }

                        if (StringsKt.isBlank(storage.getString("theme_contrast", ""))) {
                            storage.putString("theme_contrast", "standard");
                        }

                        if (StringsKt.isBlank(storage.getString("theme_shape", ""))) {
                            storage.putString("theme_shape", "comfortable");
                        }

                        if (StringsKt.isBlank(storage.getString("app_font_choice", ""))) {
                            storage.putString("app_font_choice", "app_default");
                        }

                        storage.putBoolean("appearance_v1_migrated", true);
                    }

                    // preferences is written before migrated, so a thread that sees migrated as
                    // true through the volatile read also sees the loaded preferences.
                    DataFlow loaded = currentPreferences();
                    preferences = loaded;
                    migrated = true;
                }
            }
        }
    }

    /**
     * Always rereads storage, even when already loaded, and sets both preferences and the state
     * cell.
     */
    public final DataFlow reloadPreferences() {
        ensureLoaded();
        // Runs even when ensureLoaded returned early with warm-up still pending.
        DataFlow loaded = currentPreferences();
        preferences = loaded;
        MutableStateFlow<DataFlow> state = preferencesState;
        state.getClass();
        state.setValue(loaded);
        return loaded;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activity.getClass();
        // Only app activities are tracked, so the loops in onPreferencesChanged reach only them.
        if (isAppActivity(activity)) {
            activeActivities.getClass();
            ((Collection) activeActivities).add(activity);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        activity.getClass();
        // Removes without checking; removing an activity that was never tracked changes nothing.
        activeActivities.getClass();
        ((Collection) activeActivities).remove(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        View decor;
        Window window;
        Integer tag;
        int currentHash;

        activity.getClass();
        if (isAppActivity(activity)) {
            window = activity.getWindow();
            Object windowTagSource = null;
            if (window != null) {
                decor = window.getDecorView();
                if (decor != null) {
                    windowTagSource = decor.getTag(R.id.appearance_activity_theme_hash);
                }
            }

            // A missing window, a missing decor view or a non-Integer tag all yield null, which
            // forces the overlays to be applied.
            tag = windowTagSource instanceof Integer ? (Integer) windowTagSource : null;
            currentHash = preferences.hashCode();
            // Re-apply the theme only when the preferences changed since it was applied
            if (tag == null || tag != currentHash) {
                applyActivityTheme(activity, preferences);
            }

            // applyToActivity runs on every resume; its own hash tag limits font work to changed
            // preferences.
            applyToActivity(activity, preferences);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activity.getClass();
        outState.getClass();
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activity.getClass();
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        activity.getClass();
    }

}
