package unnamed;

/** The app that this build is, from its application id (AppPackages.deviceAppForPackage). */
public enum DeviceApp {
    NEXT_APP,
    MAIN_HUB_FALLBACK,
    QUICK_SEARCH,
    BARCODE_SCANNER,
    DEVICE_CARE,
    DEVICE_CENTER,
    TORLELIO_GOLD,
    BURN_IN_FIXER,
    FILE_MANAGER,
    GALLERY,
    VIDEO_PLAYER,
    WALLET,
    GAME_LAUNCHER,
    SOUNDWAVE,
    DPAD
}
