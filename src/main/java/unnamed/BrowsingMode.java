package unnamed;

/** How a browser screen was asked to open (CryptoManager.getIntentMode: the OpenIncognito launcher alias is INCOGNITO). */
public enum BrowsingMode {
    NORMAL,
    INCOGNITO
}
