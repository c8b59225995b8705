package unnamed;

/** Base class FallbackDelegate extends (adding nothing; R8 left it under this name); nothing in the tree calls a member through it. */
public abstract class fk1 {
}
