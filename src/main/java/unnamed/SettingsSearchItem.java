package unnamed;

/**
 * One searchable preference: its key and texts, the screen that holds it (feature, a key
 * SettingsActivity.navigateToSetting understands) and that screen's name (destination).
 */
public final class SettingsSearchItem {
    public final String key;
    public final String title;
    public final String summary;
    public final String keywords;
    public final String feature;
    public final String destination;

    public SettingsSearchItem(String key, String title, String summary, String keywords, String feature, String destination) {
        this.key = key;
        this.title = title;
        this.summary = summary;
        this.keywords = keywords;
        this.feature = feature;
        this.destination = destination;
    }
}
