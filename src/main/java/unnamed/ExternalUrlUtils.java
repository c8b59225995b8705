package unnamed;

/** Addresses on the app's own website (the remote flag app.website.main_url). */
public final class ExternalUrlUtils {
    private ExternalUrlUtils() {
    }

    /** The website's address with path appended (one slash between them); "" gives the site itself. */
    public static String resolveUrl(final String path) {
        final String base = (String) FeatureFlags.get(AppConfig.mainUrl);
        if (path.isEmpty()) {
            return base;
        }
        final boolean baseSlash = base.endsWith("/");
        final boolean pathSlash = path.startsWith("/");
        if (baseSlash && pathSlash) {
            return base + path.substring(1);
        }
        return baseSlash || pathSlash ? base + path : base + "/" + path;
    }
}
