package unnamed;

/** Whether an intent opens a normal or an incognito browsing window (CryptoManager.getIntentMode). */
public enum BrowsingMode {
    NORMAL,
    INCOGNITO
}
