package unnamed;

/** Base class DefaultVariant extends (adding nothing); nothing in the tree calls a member through it. */
public abstract class BaseVariant {
}
