/*
 * Deferred lookup that, when invoked, fetches one of three dependencies from its registry, chosen
 * by the kind byte fixed at construction.
 */
package unnamed;

public final class DependencyFactory implements Action {
    public final byte kind;
    public final DependencyRegistry owner;

    public DependencyFactory(DependencyRegistry dependencyRegistry, byte b) {
        this.kind = b;
        this.owner = dependencyRegistry;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        DependencyRegistry dependencyRegistry = this.owner;
        // Kind 0 gives the preference store, 1 the video quality selector, and any other value,
        // such as 2 or -1, the theme manager.
        switch (b) {
            case 0:
                return (PreferenceStore) dependencyRegistry.preferenceStoreProvider.get();
            case 1:
                return (VideoQualitySelector) dependencyRegistry.videoQualitySelectorProvider.get();
            default:
                return (ThemeManager) dependencyRegistry.themeManagerProvider.get();
        }
    }
}
