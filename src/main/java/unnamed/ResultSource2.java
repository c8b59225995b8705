package unnamed;

/** The first value of a BoundPair; no member is called on it. */
public interface ResultSource2 {
}
