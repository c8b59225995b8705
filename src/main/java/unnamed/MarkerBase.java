package unnamed;

/** Base class MarkerSubclass extends; nothing in the tree calls a member through it. */
public abstract class MarkerBase {
}
