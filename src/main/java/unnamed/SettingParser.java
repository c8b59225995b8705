package unnamed;

/** Reads a stored {@link SiteSetting} value back. */
public final class SettingParser {

    /** A null, blank or unknown value gives the fallback. */
    public static SiteSetting parse(String value, SiteSetting fallback) {
        if (value != null) {
            for (SiteSetting setting : SiteSetting.values()) {
                if (setting.value.equalsIgnoreCase(value.trim())) {
                    return setting;
                }
            }
        }
        return fallback;
    }
}
