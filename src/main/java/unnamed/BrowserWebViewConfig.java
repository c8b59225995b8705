package unnamed;

/** What a BrowserWebViewClient is built from: its delegates and its blocking/performance policies. */
public final class BrowserWebViewConfig {
    public final WebDelegates delegates;
    public final Policies policies;

    public BrowserWebViewConfig(WebDelegates delegates, Policies policies) {
        this.delegates = delegates;
        this.policies = policies;
    }
}
