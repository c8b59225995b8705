/*
 * Immutable record of one search history entry: the typed text, its suggestion and target types, a
 * target payload and a creation time in milliseconds. Equality, hashing and toString all use the
 * same five fields, so two entries that differ only in timestamp are distinct. getTargetKey
 * condenses the target type and payload into one string key.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SearchHistoryItem {
    private final String text;
    private final SuggestionType suggestionType;
    private final TargetType targetType;
    private final String targetPayload;
    private final long timestamp;

    /**
     * Stamps the entry with the current wall-clock time from System.currentTimeMillis.
     */
    public SearchHistoryItem(String text, SuggestionType suggestionType2, TargetType targetType2, String targetPayload) {
        this(text, suggestionType2, targetType2, targetPayload, System.currentTimeMillis());
    }

    /**
     * Mask bits choose which arguments are ignored: value 1 keeps the old text and value 16 keeps
     * the old timestamp, while the types and payload are always taken from the original. E.g. mask
     * 1 with timestamp 5000 yields the same entry re-stamped at 5000, and mask 17 yields an equal
     * copy.
     */
    public static SearchHistoryItem copy$default(SearchHistoryItem searchHistoryItem, String text, long timestamp, int mask) {
        String newText;
        if ((mask & 1) != 0) {
            newText = searchHistoryItem.text;
        } else {
            newText = text;
        }
        SuggestionType suggestionType2 = searchHistoryItem.suggestionType;
        TargetType targetType2 = searchHistoryItem.targetType;
        String payload = searchHistoryItem.targetPayload;
        if ((mask & 16) != 0) {
            timestamp = searchHistoryItem.timestamp;
        }
        // Null checks run on the source item and on every field passed on, so a null text supplied
        // with bit 1 clear throws here.
        searchHistoryItem.getClass();
        newText.getClass();
        suggestionType2.getClass();
        targetType2.getClass();
        payload.getClass();
        return new SearchHistoryItem(newText, suggestionType2, targetType2, payload, timestamp);
    }

    public final String getTargetKey() {
        // The key is built from the target type's enum name, ":" and the payload, so items with
        // the same target but different text share a key.
        return StringFormatter.join(this.targetType.name(), ":", this.targetPayload);
    }

    public final String getTargetPayload() {
        return this.targetPayload;
    }

    public final TargetType getTargetType() {
        return this.targetType;
    }

    public final String getText() {
        return this.text;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over text, suggestion type and target type, then the payload folded
        // in by StringFormatter.combine, plus the timestamp hash. It stays consistent with equals,
        // which compares the same five fields.
        return Long.hashCode(this.timestamp) + StringFormatter.combine((this.targetType.hashCode() + ((this.suggestionType.hashCode() + (this.text.hashCode() * 31)) * 31)) * 31, this.targetPayload, 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchHistoryItem)) {
            return false;
        }
        SearchHistoryItem searchHistoryItem = (SearchHistoryItem) obj;
        if (!Intrinsics.areEqual(this.text, searchHistoryItem.text)) {
            return false;
        }
        // The two types are compared by reference rather than with equals.
        if (this.suggestionType != searchHistoryItem.suggestionType) {
            return false;
        }
        if (this.targetType != searchHistoryItem.targetType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetPayload, searchHistoryItem.targetPayload)) {
            return false;
        }
        if (this.timestamp != searchHistoryItem.timestamp) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String text = this.text;
        SuggestionType suggestionType2 = this.suggestionType;
        TargetType targetType2 = this.targetType;
        String targetPayload = this.targetPayload;
        long timestamp = this.timestamp;
        StringBuilder sb = new StringBuilder("SearchHistoryItem(text=");
        sb.append(text);
        sb.append(", suggestionType=");
        sb.append(suggestionType2);
        sb.append(", targetType=");
        sb.append(targetType2);
        sb.append(", targetPayload=");
        sb.append(targetPayload);
        sb.append(", timestamp=");
        return Errors.finish(sb, timestamp, ")");
    }

    /**
     * Only text and payload are null-checked here; the two type arguments are stored as given.
     */
    public SearchHistoryItem(String text, SuggestionType suggestionType2, TargetType targetType2, String targetPayload, long timestamp) {
        text.getClass();
        targetPayload.getClass();
        this.text = text;
        this.suggestionType = suggestionType2;
        this.targetType = targetType2;
        this.targetPayload = targetPayload;
        this.timestamp = timestamp;
    }
}
