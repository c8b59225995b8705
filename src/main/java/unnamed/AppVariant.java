package unnamed;

/**
 * The companion app a store link is built for (ThemeColors2.buildStoreLinks switches on the
 * ordinal): the phone app of a TV package, or the TV app of a phone package.
 */
public enum AppVariant {
    MOBILE_APP,
    TV_APP
}
