package unnamed;

/** Whether an intent opens a normal or an incognito browsing window (the crypto manager reads it from the target class name). */
public enum BrowsingMode {
    NORMAL,
    INCOGNITO
}
