package unnamed;

/** The blocking mode a cosmetic-filter request is made in; only its name goes into the CSS cache key. Its constants are not in the tree. */
public enum FilterMode {
}
