package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class ServiceLocator {
    /**
     * Each getter casts its holder's getValue(); each holder creates its getter's type once.
     */
    public static AppSettings getAppSettings() {
        return (AppSettings)appSettings.getValue();
    }

    /**
     * The security settings (StartupPrefsInitializer, SoundWaveEffectSync): the app settings, which hold the
     * parental lock and parental login (disableParentalControl, setParentalLogin) those callers switch.
     */
    public static AppSettings securitySettings() {
        return getAppSettings();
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

    public static final Lazy audioEffectPrefs = LazyKt.lazy(AudioEffectPrefs::new);
    public static final Lazy browserSettings = LazyKt.lazy(BrowserSettings::new);
    public static final Lazy appSettings = LazyKt.lazy(AppSettings::new);
    public static final Lazy premiumLicenseManager = LazyKt.lazy(PremiumLicenseManager::new);
    public static final Lazy jobScope = LazyKt.lazy(JobScope::new);
    public static final Lazy reminderSettings = LazyKt.lazy(ReminderSettings::new);
    /**
     * No getter reads this holder here.
     */
    public static final Lazy spareService = LazyKt.lazy(new LazyServiceProvider((byte)11));
    public static GameLauncherSettings getGameLauncherSettings() {
        return (GameLauncherSettings)gameLauncherSettings.getValue();
    }

    public static final Lazy gameLauncherSettings = LazyKt.lazy(GameLauncherSettings::new);
    /** The file manager's hidden-files policy (StorageFragment, VoiceSearchController). */
    public static final Lazy hiddenFilesPolicy = LazyKt.lazy(HiddenFilesPolicy::new);

    /**
     * The switch the web screens turn off on resume and the home screen syncs (TaskCoroutine kinds 7/27 and 18;
     * written from those calls, see PreferencesSwitch).
     */
    public static PreferencesSwitch preferences() {
        return (PreferencesSwitch)preferencesSwitch.getValue();
    }

    public static final Lazy preferencesSwitch = LazyKt.lazy(PreferencesSwitch::new);

    /**
     * The getter of the one holder no getter read (spareService, LazyServiceProvider 11): PlayCoreTaskHelper's
     * promotion binding calls it for its side effect and drops the value (guess, devices2's request).
     */
    public static Object getDefaults() {
        return spareService.getValue();
    }

    static {
        // Created and dropped during class initialization, so provider byte 13 cannot be reached
        // through any field.
        LazyKt.lazy(new LazyServiceProvider((byte)13));
    }

    /**
     * What ServiceLocator.get() serves; the first commit calls it from several classes, each for other members, and
     * only the download start's (DownloadStartCoroutine: 10 parallel downloads or 1) is in the build and written.
     */
    public static DownloadConcurrency get() {
        return DownloadConcurrency.INSTANCE;
    }

    /**
     * The plus plan's state that "app.startup.plus.reconcile" (AppJob kind 7) reads; written from that call (guess:
     * the entitlement is the premium access, and settings count as reconciled while it holds).
     */
    public static PlusState plusState() {
        return (PlusState)plusState.getValue();
    }

    public static final Lazy plusState = LazyKt.lazy(PlusState::new);
}
