package unnamed;

/** Content that can be put back to its initial state (ContentResetAction calls reset). */
public interface ResettableContent {
    void reset();
}
