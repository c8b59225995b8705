package unnamed;

public abstract class ServiceLocator {
    /**
     * Each getter casts its holder's getValue(), so a holder's provider byte must produce the
     * getter's type, or the cast fails on first call.
     */
    public static AppSettings getAppSettings() {
        return (AppSettings)appSettings.getValue();
    }

    public static PremiumLicenseManager getPremiumLicenseManager() {
        return (PremiumLicenseManager)premiumLicenseManager.getValue();
    }

    public static JobScope getJobScope() {
        return (JobScope)jobScope.getValue();
    }

    public static ReminderSettings getReminderSettings() {
        return (ReminderSettings)reminderSettings.getValue();
    }

    public static BrowserSettings getBrowserSettings() {
        return (BrowserSettings)browserSettings.getValue();
    }

    public static AudioEffectPrefs getAudioEffectPrefs() {
        return (AudioEffectPrefs)audioEffectPrefs.getValue();
    }

    public static final vu7 audioEffectPrefs = new vu7(new LazyServiceProvider((byte)10));
    public static final vu7 browserSettings = new vu7(new LazyServiceProvider((byte)9));
    public static final vu7 appSettings = new vu7(new LazyServiceProvider((byte)5));
    public static final vu7 premiumLicenseManager = new vu7(new LazyServiceProvider((byte)6));
    public static final vu7 jobScope = new vu7(new LazyServiceProvider((byte)7));
    public static final vu7 reminderSettings = new vu7(new LazyServiceProvider((byte)8));
    /**
     * No getter reads this holder here.
     */
    public static final vu7 spareService = new vu7(new LazyServiceProvider((byte)11));
    public static GameLauncherSettings getGameLauncherSettings() {
        return (GameLauncherSettings)gameLauncherSettings.getValue();
    }

    public static final vu7 gameLauncherSettings = new vu7(new LazyServiceProvider((byte)12));

    static {
        // Created and dropped during class initialization, so provider byte 13 cannot be reached
        // through any field.
        new vu7(new LazyServiceProvider((byte)13));
    }
}
