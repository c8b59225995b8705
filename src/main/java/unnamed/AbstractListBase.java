package unnamed;

/** Base class RandomAccessListBase extends; nothing in the tree calls a member through it. */
public abstract class AbstractListBase {
}
