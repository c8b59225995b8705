package unnamed;

/** The target a ConnectionAdapter connects its source to (kept by ValueHolder2); no member is called on it. */
public interface ValueTarget {
}
