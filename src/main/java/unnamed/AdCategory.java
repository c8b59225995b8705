package unnamed;

/**
 * How an ad is shown: in the page (passive), over it (fullscreen), or for a reward.
 */
public enum AdCategory {
    PASSIVE,
    FULLSCREEN,
    REWARDED
}
