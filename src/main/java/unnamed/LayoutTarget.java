package unnamed;

/**
 * A view-bound helper that recomputes itself after each layout pass (LayoutChangeListener).
 */
public interface LayoutTarget {
    void refresh();
}
