package unnamed;

/** The filtering level a cosmetic-filter request is made at; only its name goes into the CSS cache key. Its constants are not in the tree. */
public enum FilterLevel {
}
