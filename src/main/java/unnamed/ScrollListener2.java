/*
 * Listener for scroll progress values and for scroll-limit changes carrying a reachedLimit flag.
 */
package unnamed;

public interface ScrollListener2 {
    void onScrollProgress(int progress, int totalProgress, int oldProgress, int newProgress);
    void onScrollLimit(int current, int max, int changeDirection, boolean reachedLimit);
}
