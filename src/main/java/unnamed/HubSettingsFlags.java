package unnamed;

/** Remote switches of the hub ("NextApp") settings screen. */
public abstract class HubSettingsFlags {
    public static final FeatureFlag lastActivityRestore = FlagFactory.booleanFlag("features.nextapp.last_activity_restore.enabled", "nextapp", true);
    public static final FeatureFlag homeMenuEditor = FlagFactory.booleanFlag("features.nextapp.home_menu_editor.enabled", "nextapp", true);
    public static final FeatureFlag homeSearch = FlagFactory.booleanFlag("features.nextapp.home_search.enabled", "nextapp", true);
    /** The launcher icons of the hub's items (LauncherManager's aliases). */
    public static final FeatureFlag launcherIcon = FlagFactory.booleanFlag("features.nextapp.launcher_icons.enabled", "nextapp", true);
}
