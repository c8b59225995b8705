package unnamed;

/** The config a PageLayout carries (copied, never compared or read in the tree). */
public final class LayoutConfig {
}
