package unnamed;

/**
 * Device Care feature switches, all in the "devicecare" group (remote flags, on by default).
 */
public abstract class DeviceCareFlags {
    public static final FeatureFlag service = FlagFactory.booleanFlag("features.devicecare.enabled", "devicecare", true);
    public static final FeatureFlag reminders = FlagFactory.booleanFlag("features.devicecare.reminders.enabled", "devicecare", true);
    public static final FeatureFlag incognito = FlagFactory.booleanFlag("features.devicecare.incognito.enabled", "devicecare", true);
    public static final FeatureFlag biometric = FlagFactory.booleanFlag("features.devicecare.biometric.enabled", "devicecare", true);
    public static final FeatureFlag scanSecond = FlagFactory.booleanFlag("features.devicecare.scan_second.enabled", "devicecare", true);
    public static final FeatureFlag hideSuggests = FlagFactory.booleanFlag("features.devicecare.hide_suggests.enabled", "devicecare", true);
    /** The storage screen's clear-storage action (StorageFragment's button and its result). */
    public static final FeatureFlag clearStorage = FlagFactory.booleanFlag("features.devicecare.clear_storage.enabled", "devicecare", true);
}
