/*
 * Declares the support screen's feature flags, each created once when the class loads and placed
 * in the "support" group. One boolean flag turns the help center on and a string flag holds its
 * link. Each social channel then gets a visible flag and a url flag. Boolean flags come from
 * FlagFactory.booleanFlag, while string flags are built directly with StringValueType and a
 * default value.
 */
package unnamed;

public abstract class SupportFlags
{

    public static final FeatureFlag facebookUrl;
    public static final FeatureFlag facebookVisible;
    public static final FeatureFlag helpCenterEnabled;
    public static final FeatureFlag helpCenterUrl;
    public static final FeatureFlag instagramUrl;
    public static final FeatureFlag instagramVisible;
    public static final FeatureFlag signalUrl;
    public static final FeatureFlag signalVisible;
    public static final FeatureFlag threadsUrl;
    public static final FeatureFlag threadsVisible;
    public static final FeatureFlag tiktokUrl;
    public static final FeatureFlag tiktokVisible;
    public static final FeatureFlag whatsappUrl;
    public static final FeatureFlag whatsappVisible;
    public static final FeatureFlag xUrl;
    public static final FeatureFlag xVisible;
    public static final FeatureFlag youtubeUrl;
    public static final FeatureFlag youtubeVisible;

    static 
    {
        // The help center is enabled by default, and its link flag follows.
        helpCenterEnabled = FlagFactory.booleanFlag("support.help_center.enabled", "support", true);
        helpCenterUrl = new FeatureFlag("support.help_center.url", StringValueType.INSTANCE, "https://appmaker.example/support/help-center-mobile/", "support");
        // Each channel gets a visibility flag and then a link flag, in the same order. Two
        // channels start hidden by default, and the other six start visible.
        whatsappVisible = FlagFactory.booleanFlag("support.social.whatsapp.visible", "support", false);
        whatsappUrl = new FeatureFlag("support.social.whatsapp.url", StringValueType.INSTANCE, "https://wa.me/+900000000000", "support");
        signalVisible = FlagFactory.booleanFlag("support.social.signal.visible", "support", false);
        signalUrl = new FeatureFlag("support.social.signal.url", StringValueType.INSTANCE, "", "support");
        xVisible = FlagFactory.booleanFlag("support.social.x.visible", "support", true);
        xUrl = new FeatureFlag("support.social.x.url", StringValueType.INSTANCE, "https://x.com/appmakerco", "support");
        instagramVisible = FlagFactory.booleanFlag("support.social.instagram.visible", "support", true);
        instagramUrl = new FeatureFlag("support.social.instagram.url", StringValueType.INSTANCE, "https://www.instagram.com/appmakerco/", "support");
        facebookVisible = FlagFactory.booleanFlag("support.social.facebook.visible", "support", true);
        facebookUrl = new FeatureFlag("support.social.facebook.url", StringValueType.INSTANCE, "https://facebook.com/appmaker", "support");
        threadsVisible = FlagFactory.booleanFlag("support.social.threads.visible", "support", true);
        threadsUrl = new FeatureFlag("support.social.threads.url", StringValueType.INSTANCE, "https://www.threads.com/@appmakerco", "support");
        tiktokVisible = FlagFactory.booleanFlag("support.social.tiktok.visible", "support", true);
        tiktokUrl = new FeatureFlag("support.social.tiktok.url", StringValueType.INSTANCE, "https://www.tiktok.com/@appmakerco", "support");
        youtubeVisible = FlagFactory.booleanFlag("support.social.youtube.visible", "support", true);
        youtubeUrl = new FeatureFlag("support.social.youtube.url", StringValueType.INSTANCE, "https://youtube.com/@appmaker", "support");
    }
}
