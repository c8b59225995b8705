package unnamed;

/** Where a resolved permission came from: the global setting or the site's own override. */
public enum SettingScope {
    GLOBAL,
    SITE
}
