/*
 * Wraps a Holder as an Options2; the getClass() call makes a null argument fail at construction.
 */
package unnamed;

public final class HolderWrapper implements Options2 {

    public final Holder delegate;

    public HolderWrapper(Holder delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }
}
