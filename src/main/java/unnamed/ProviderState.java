package unnamed;

/**
 * What is known about the WebView provider of this process (WebViewEnvironment.providerCache):
 * available, unavailable, disabled (outside the main process) or failed for the rest of the process.
 */
public abstract class ProviderState {
}
