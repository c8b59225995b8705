package unnamed;

/**
 * Supplies a URL string from a single getter.
 */
public interface UrlProvider {
    String getUrl();
}
