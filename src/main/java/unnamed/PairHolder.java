/*
 * Immutable holder that pairs an Analytics instance with an Options value.
 */
package unnamed;

public final class PairHolder {
    public final Analytics first;
    public final Options second;

    public PairHolder(Analytics $analytics, Options $paramsMap) {
        this.first = $analytics;
        this.second = $paramsMap;
    }
}
