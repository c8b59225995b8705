package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where in the app an ad may show. The policy binds rules to ordinals: AdPolicyGate asks a minimum
 * content count of 2, 3 and 4 (the quick search history, bookmarks and downloads lists; the
 * ads.quick_search.*.min_items flags), and LazyServiceProvider leaves 2, 3, 4 and 20 off unless a
 * flag turns them on.
 */
public enum AdPlacement {
    MAIN_HUB_HOME(AppFeature.MAIN_HUB, AdCategory.PASSIVE),
    QUICK_SEARCH_HOME(AppFeature.QUICK_SEARCH, AdCategory.PASSIVE),
    QUICK_SEARCH_HISTORY(AppFeature.QUICK_SEARCH, AdCategory.PASSIVE),
    QUICK_SEARCH_BOOKMARKS(AppFeature.QUICK_SEARCH, AdCategory.PASSIVE),
    QUICK_SEARCH_DOWNLOADS(AppFeature.QUICK_SEARCH, AdCategory.PASSIVE),
    FILE_MANAGER_HOME(AppFeature.FILE_MANAGER, AdCategory.PASSIVE),
    FILE_MANAGER_STORAGE(AppFeature.FILE_MANAGER, AdCategory.PASSIVE),
    DEVICE_CARE_BATTERY(AppFeature.DEVICE_CARE, AdCategory.PASSIVE),
    DEVICE_CARE_CPU(AppFeature.DEVICE_CARE, AdCategory.PASSIVE),
    DEVICE_CARE_STORAGE(AppFeature.DEVICE_CARE, AdCategory.PASSIVE),
    DEVICE_CARE_APPS(AppFeature.DEVICE_CARE, AdCategory.PASSIVE),
    DEVICE_CARE_INCOGNITO(AppFeature.DEVICE_CARE, AdCategory.PASSIVE),
    DEVICE_CARE_DEVICE_INFO(AppFeature.DEVICE_CARE, AdCategory.PASSIVE),
    DEVICE_CARE_SUGGESTIONS(AppFeature.DEVICE_CARE, AdCategory.PASSIVE),
    SOUNDWAVE_EQUALIZER(AppFeature.SOUNDWAVE, AdCategory.PASSIVE),
    SOUNDWAVE_EFFECTS(AppFeature.SOUNDWAVE, AdCategory.PASSIVE),
    SOUNDWAVE_POWER(AppFeature.SOUNDWAVE, AdCategory.PASSIVE),
    GAME_BOOSTER_BOOST(AppFeature.GAME_BOOSTER, AdCategory.REWARDED),
    BURN_IN_FIXER_HOME(AppFeature.BURN_IN_FIXER, AdCategory.PASSIVE),
    BURN_IN_FIXER_TOOLS(AppFeature.BURN_IN_FIXER, AdCategory.REWARDED),
    GAME_BOOSTER_HOME(AppFeature.GAME_BOOSTER, AdCategory.PASSIVE),
    REWARDED_OFFER(AppFeature.MAIN_HUB, AdCategory.REWARDED),
    APP_OPEN(AppFeature.MAIN_HUB, AdCategory.FULLSCREEN),
    // Last, so the ordinals the policy rules name (2, 3, 4, 20) stay where they are.
    DEVICE_CARE_HOME(AppFeature.DEVICE_CARE, AdCategory.PASSIVE);

    public static final List<AdPlacement> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final AppFeature feature;
    public final AdCategory category;

    AdPlacement(AppFeature feature, AdCategory category) {
        this.feature = feature;
        this.category = category;
    }

    /** Where a placement's ad sits on the screen. */
    public enum Layout {
        TOP_BANNER,
        BOTTOM_BANNER,
        CENTER_MODAL,
        FULL_SCREEN
    }
}
