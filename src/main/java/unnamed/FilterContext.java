package unnamed;

/** The kind of filter list a rule comes from. */
public enum FilterContext {
    TRACKERS
}
