package unnamed;

/** Base class ViewBoundsHolder extends; nothing in the tree calls a member through it. */
public abstract class BoundsHelperBase {
}
