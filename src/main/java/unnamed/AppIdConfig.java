package unnamed;

/** What a BrowserChromeClient is built from: the host's views and the tab's state. */
public final class AppIdConfig {
    public final PermissionDelegate hostContext;
    public final PermissionHandler tabContext;

    public AppIdConfig(PermissionDelegate hostContext, PermissionHandler tabContext) {
        this.hostContext = hostContext;
        this.tabContext = tabContext;
    }
}
