package unnamed;

/**
 * The element type of the specs array DefaultValueSupplier's kind-2 constructor takes. The constructor never reads the
 * specs and nothing else in the tree names this type, so it has no members.
 */
public final class ValueSpec {
}
