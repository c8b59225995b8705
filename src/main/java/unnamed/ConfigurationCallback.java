package unnamed;

/** Told by QuickSearchActivity when the configuration changes (rotation, window size, UI mode). */
public interface ConfigurationCallback {
    void onConfigurationChanged();
}
