package unnamed;

/** Where a search suggestion or a search history entry comes from. */
public enum SuggestionType {
    HISTORY,
    NETWORK,
    APPLICATION
}
