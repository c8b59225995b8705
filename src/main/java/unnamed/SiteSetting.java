package unnamed;

import com.torlelio.superapp.R;

/**
 * A stored site-permission choice. DEFAULT only exists per site, where it means "no override":
 * the site follows the permission's global setting. {@link #value} is what the stores hold.
 */
public enum SiteSetting {
    DEFAULT("default", R.string.site_setting_default),
    ASK("ask", R.string.site_setting_ask),
    ALLOW("allow", R.string.site_setting_allow),
    BLOCK("block", R.string.site_setting_block);

    public static final SettingParser parser = new SettingParser();

    public final String value;
    /** Used in preference keys; the same text as the stored value. */
    public final String key;
    public final int titleRes;

    SiteSetting(String value, int titleRes) {
        this.value = value;
        this.key = value;
        this.titleRes = titleRes;
    }
}
