package unnamed;

/**
 * What the quick search browser opens at start (preference "browser_startup_behavior"): a new tab,
 * the home page, or the tabs of the last session.
 */
public enum NewTabBehavior {
    NEW_TAB,
    HOME_PAGE,
    CONTINUE;

    /** "new_tab" and "home_page" (or "home"); anything else continues the last session. */
    public static NewTabBehavior fromPreference(String value) {
        if ("new_tab".equals(value)) {
            return NEW_TAB;
        }
        if ("home_page".equals(value) || "home".equals(value)) {
            return HOME_PAGE;
        }
        return CONTINUE;
    }
}
