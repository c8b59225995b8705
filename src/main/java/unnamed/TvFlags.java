package unnamed;

/**
 * The flags that offer the companion app of the other device kind: the QR code page for the phone
 * app on a TV, and the store page of the TV app on a phone. Callers use several names for each.
 */
public abstract class TvFlags {
    public static final FeatureFlag installMobileApp = FlagFactory.booleanFlag("features.install.mobile_app.enabled", "install", true);
    public static final FeatureFlag installTvApp = FlagFactory.booleanFlag("features.install.tv_app.enabled", "install", true);

    public static final FeatureFlag mobileApp = installMobileApp;
    public static final FeatureFlag installMobile = installMobileApp;
    public static final FeatureFlag tvApp = installTvApp;
    public static final FeatureFlag installTv = installTvApp;
}
