package unnamed;

/**
 * The navigation id BrowserWebViewClient last reported to its URL listener (notifyNavigation), so
 * each navigation is reported at most once; -1 before the first report.
 */
public final class NavigationMarker {
    public long id;
}
