package unnamed;

/**
 * One flag per app module of the hub: LauncherActivity routes to a module, and the hub lists it,
 * only while its flag is on.
 */
public abstract class AppFeatureKeys {
    public static final FeatureFlag ai = FlagFactory.booleanFlag("features.ai.enabled", "ai", true);
    public static final FeatureFlag browser = FlagFactory.booleanFlag("features.browser.enabled", "browser", true);
    public static final FeatureFlag deviceCare = FlagFactory.booleanFlag("features.devicecare.enabled", "devicecare", true);
    public static final FeatureFlag deviceCenter = FlagFactory.booleanFlag("features.devicecenter.enabled", "devicecenter", true);
    public static final FeatureFlag fileManager = FlagFactory.booleanFlag("features.filemanager.enabled", "filemanager", true);
    public static final FeatureFlag gallery = FlagFactory.booleanFlag("features.gallery.enabled", "gallery", true);
    public static final FeatureFlag videoPlayer = FlagFactory.booleanFlag("features.videoplayer.enabled", "videoplayer", true);
    public static final FeatureFlag wallet = FlagFactory.booleanFlag("features.wallet.enabled", "wallet", true);
    public static final FeatureFlag gameBooster = FlagFactory.booleanFlag("features.gamebooster.enabled", "gamebooster", true);
    public static final FeatureFlag soundWave = FlagFactory.booleanFlag("features.soundwave.enabled", "soundwave", true);
    public static final FeatureFlag scanner = FlagFactory.booleanFlag("features.scanner.enabled", "scanner", true);
    public static final FeatureFlag dpad = FlagFactory.booleanFlag("features.dpad.enabled", "dpad", true);
    public static final FeatureFlag burnInFixer = FlagFactory.booleanFlag("features.burninfixer.enabled", "burninfixer", true);
    /** Shop shortcuts of the hub and the launcher. */
    public static final FeatureFlag amazon = FlagFactory.booleanFlag("features.shop.amazon.enabled", "shop", true);
    public static final FeatureFlag walmart = FlagFactory.booleanFlag("features.shop.walmart.enabled", "shop", true);
    public static final FeatureFlag aliexpress = FlagFactory.booleanFlag("features.shop.aliexpress.enabled", "shop", true);
}
