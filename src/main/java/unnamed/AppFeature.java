package unnamed;

/**
 * The app's features that show ads; per-feature ad quotas are kept by name.
 */
public enum AppFeature {
    MAIN_HUB,
    QUICK_SEARCH,
    FILE_MANAGER,
    DEVICE_CARE,
    SOUNDWAVE,
    GAME_BOOSTER,
    BURN_IN_FIXER
}
