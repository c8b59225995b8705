package unnamed;

/** The pending item IteratorContinuation keeps across a suspension; nothing there calls a member on it. */
public interface WorkItem {
}
