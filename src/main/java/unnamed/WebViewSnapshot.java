package unnamed;

/**
 * What WebViewSnapshotResolver.resolve reads about the WebView in use: the provider package's name and version name,
 * the four-part version and major number found in it, the default user agent with the Chrome version and major number
 * it reports, the version taken (the package's, else the user agent's) and where it came from
 * ("webview_provider_package", "default_user_agent" or "unavailable"). Each is null when unknown.
 */
public final class WebViewSnapshot {
    public final String packageName;
    public final String packageVersionName;
    public final String packageVersion;
    public final Integer packageMajorVersion;
    public final String defaultUserAgent;
    public final String userAgentVersion;
    public final Integer userAgentMajorVersion;
    public final String resolvedVersion;
    public final String versionSource;

    public WebViewSnapshot(String packageName, String packageVersionName, String packageVersion, Integer packageMajorVersion,
            String defaultUserAgent, String userAgentVersion, Integer userAgentMajorVersion, String resolvedVersion,
            String versionSource) {
        this.packageName = packageName;
        this.packageVersionName = packageVersionName;
        this.packageVersion = packageVersion;
        this.packageMajorVersion = packageMajorVersion;
        this.defaultUserAgent = defaultUserAgent;
        this.userAgentVersion = userAgentVersion;
        this.userAgentMajorVersion = userAgentMajorVersion;
        this.resolvedVersion = resolvedVersion;
        this.versionSource = versionSource;
    }
}
