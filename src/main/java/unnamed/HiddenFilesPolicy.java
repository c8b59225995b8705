package unnamed;

public final class HiddenFilesPolicy {
    public final boolean shouldShowHiddenFiles() {
        final boolean showHidden = DataStorePreferenceManager.instance.getBoolean("show_hidden_files", false);
        final FeatureFlag hiddenFilesFlag = FileManagerFeatures.HIDDEN_FILES_FLAG;
        // Both the preference, which defaults to false, and the feature flag must be true.
        if (showHidden) {
            final FlagStore instance = FlagStore.INSTANCE;
            if ((Boolean) FlagStore.read(hiddenFilesFlag)) {
                return true;
            }
        }
        return false;
    }
}
