package unnamed;

/**
 * One candidate handed to the on-device re-rank (written): AppHelper.findMatches builds
 * `RerankEntry(label, source, null, null, index.toString(), 12)` (12 = the Kotlin default mask of the third
 * and fourth parameters) and reads `requestId` back to find the item.
 * GUESS: the third and fourth parameters (always left to their defaults) are a detail text and a prior score; nothing
 * reads them, so they are not kept.
 */
public final class RerankEntry {
    public final String text;
    public final EntryType source;
    public final String requestId;

    public RerankEntry(String text, EntryType source, String detail, Float score, String requestId, int defaults) {
        this.text = text;
        this.source = source;
        this.requestId = requestId;
    }
}
