package unnamed;

/** The WebView is disabled in this process (only the main process uses it). */
public final class ProviderDisabled extends ProviderState {
    public static final ProviderDisabled INSTANCE = new ProviderDisabled();

    private ProviderDisabled() {
    }
}
