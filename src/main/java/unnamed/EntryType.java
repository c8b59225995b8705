package unnamed;

/**
 * Where a ranked search entry comes from (written): the source the fuzzy ranking
 * (AppHelper.findBestMatches) hands to the re-ranker with each candidate. The callers name these
 * five constants (EntryType/MessageSource/ResultType/FuseHelper in the decompiled files); their
 * order is a guess.
 */
public enum EntryType {
    APPLICATION,
    BOOKMARK,
    BROWSING_HISTORY,
    HISTORY,
    NETWORK
}
