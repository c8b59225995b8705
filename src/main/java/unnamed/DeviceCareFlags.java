package unnamed;

/**
 * Device Care feature switches, all in the "devicecare" group (remote flags, on by default).
 */
public abstract class DeviceCareFlags {
    public static final FeatureFlag service = FlagFactory.createFlag("features.devicecare.enabled", "devicecare", true);
    public static final FeatureFlag reminders = FlagFactory.createFlag("features.devicecare.reminders.enabled", "devicecare", true);
    public static final FeatureFlag incognito = FlagFactory.createFlag("features.devicecare.incognito.enabled", "devicecare", true);
    public static final FeatureFlag biometric = FlagFactory.createFlag("features.devicecare.biometric.enabled", "devicecare", true);
    public static final FeatureFlag scanSecond = FlagFactory.createFlag("features.devicecare.scan_second.enabled", "devicecare", true);
    public static final FeatureFlag hideSuggests = FlagFactory.createFlag("features.devicecare.hide_suggests.enabled", "devicecare", true);
}
