package unnamed;

/** Merges one message into another; UnsupportedSchema's rejectMerge throws for every pair. */
public interface Merger {
    void rejectMerge(Object targetMessage, Object mergeSource);
}
