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
        helpCenterEnabled = ClampUtils.createBooleanFlag("support.help_center.enabled", "support", true);
        helpCenterUrl = new FeatureFlag("support.help_center.url", StringValueType.STRING, "https://appmaker.example/support/help-center-mobile/", "support");
        whatsappVisible = ClampUtils.createBooleanFlag("support.social.whatsapp.visible", "support", false);
        whatsappUrl = new FeatureFlag("support.social.whatsapp.url", StringValueType.STRING, "https://wa.me/+900000000000", "support");
        signalVisible = ClampUtils.createBooleanFlag("support.social.signal.visible", "support", false);
        signalUrl = new FeatureFlag("support.social.signal.url", StringValueType.STRING, "", "support");
        xVisible = ClampUtils.createBooleanFlag("support.social.x.visible", "support", true);
        xUrl = new FeatureFlag("support.social.x.url", StringValueType.STRING, "https://x.com/appmakerco", "support");
        instagramVisible = ClampUtils.createBooleanFlag("support.social.instagram.visible", "support", true);
        instagramUrl = new FeatureFlag("support.social.instagram.url", StringValueType.STRING, "https://www.instagram.com/appmakerco/", "support");
        facebookVisible = ClampUtils.createBooleanFlag("support.social.facebook.visible", "support", true);
        facebookUrl = new FeatureFlag("support.social.facebook.url", StringValueType.STRING, "https://facebook.com/appmaker", "support");
        threadsVisible = ClampUtils.createBooleanFlag("support.social.threads.visible", "support", true);
        threadsUrl = new FeatureFlag("support.social.threads.url", StringValueType.STRING, "https://www.threads.com/@appmakerco", "support");
        tiktokVisible = ClampUtils.createBooleanFlag("support.social.tiktok.visible", "support", true);
        tiktokUrl = new FeatureFlag("support.social.tiktok.url", StringValueType.STRING, "https://www.tiktok.com/@appmakerco", "support");
        youtubeVisible = ClampUtils.createBooleanFlag("support.social.youtube.visible", "support", true);
        youtubeUrl = new FeatureFlag("support.social.youtube.url", StringValueType.STRING, "https://youtube.com/@appmaker", "support");
    }
}
