package unnamed;

/** Where a network filter rule's pattern must match: anywhere, after a host label boundary (||), or at the URL start (|). */
public enum PatternAnchor {
    SUBSTRING,
    HOSTNAME_ANCHORED,
    URL_START
}
