package unnamed;

/** How Web3UrlPolicy.classify rates a target. */
public enum Verdict {
    NONE,
    KNOWN_WEB3_ORIGIN,
    HIGH_CONFIDENCE_SIGNAL
}
