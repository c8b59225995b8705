package unnamed;

/**
 * Something XrCloseAction can close (its only caller calls close() and nothing else).
 */
public interface CloseTarget {
    void close();
}
