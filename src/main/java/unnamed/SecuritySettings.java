/*
 * Declares five boolean feature flags in the security group, each keyed by a dotted
 * features.security name and defaulting to true. They are created once in the static initializer
 * and shared through final static fields.
 */
package unnamed;

public abstract class SecuritySettings {
    public static final FeatureFlag biometricLoginEnabled;
    public static final FeatureFlag lockedDownloadsEnabled;
    public static final FeatureFlag parentalControlEnabled;
    public static final FeatureFlag screenRecordingDetectionEnabled;
    public static final FeatureFlag sensitiveClipboardEnabled;

    static {
        // One value type and one TRUE default are reused for every flag, so changing the default
        // here changes all five.
        BooleanValueType booleanValueType = BooleanValueType.INSTANCE;
        Boolean bool = Boolean.TRUE;
        biometricLoginEnabled = new FeatureFlag("features.security.biometric_login.enabled", booleanValueType, bool, "security");
        lockedDownloadsEnabled = new FeatureFlag("features.security.locked_downloads.enabled", booleanValueType, bool, "security");
        parentalControlEnabled = new FeatureFlag("features.security.parental_control.enabled", booleanValueType, bool, "security");
        screenRecordingDetectionEnabled = new FeatureFlag("features.security.screen_recording_detection.enabled", booleanValueType, bool, "security");
        sensitiveClipboardEnabled = new FeatureFlag("features.security.sensitive_clipboard.enabled", booleanValueType, bool, "security");
    }
}
