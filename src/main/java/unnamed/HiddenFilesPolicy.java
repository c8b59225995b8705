/*
 * Decides whether hidden files are shown: the stored show_hidden_files preference, which defaults
 * to false, and the hidden-files feature flag must both be true.
 */
package unnamed;
import unnamed.FeatureFlags;

public final class HiddenFilesPolicy {
    public final boolean shouldShowHiddenFiles() {
        final boolean showHidden = DataStorePreferenceManager.INSTANCE.getBoolean("show_hidden_files", false);
        final FeatureFlag hiddenFilesFlag = FileManagerFeatures.HIDDEN_FILES_FLAG;
        if (showHidden) {
            final FeatureFlags instance = FeatureFlags.INSTANCE;
            // The flag is read only when the preference is on, and its value is unboxed, so it
            // must be a non-null Boolean.
            if ((Boolean) FeatureFlags.get(hiddenFilesFlag)) {
                return true;
            }
        }
        return false;
    }
}
