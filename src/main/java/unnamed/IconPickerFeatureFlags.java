package unnamed;

/** Remote switches of the appearance settings and the app icon picker. */
public abstract class IconPickerFeatureFlags {
    public static final FeatureFlag themeMode = FlagFactory.booleanFlag("features.appearance.theme_mode.enabled", "appearance", true);
    public static final FeatureFlag palette = FlagFactory.booleanFlag("features.appearance.palette.enabled", "appearance", true);
    public static final FeatureFlag contrast = FlagFactory.booleanFlag("features.appearance.contrast.enabled", "appearance", true);
    public static final FeatureFlag font = FlagFactory.booleanFlag("features.appearance.font.enabled", "appearance", true);
    public static final FeatureFlag appIconPicker = FlagFactory.booleanFlag("features.appearance.app_icon_picker.enabled", "appearance", true);
    public static final FeatureFlag blur = FlagFactory.booleanFlag("features.appearance.blur.enabled", "appearance", true);
    public static final FeatureFlag adaptive = FlagFactory.booleanFlag("features.appearance.adaptive.enabled", "appearance", true);
    public static final FeatureFlag spring = FlagFactory.booleanFlag("features.appearance.spring.enabled", "appearance", true);
    public static final FeatureFlag monet = FlagFactory.booleanFlag("features.appearance.monet.enabled", "appearance", true);
}
