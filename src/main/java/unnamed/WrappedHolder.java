package unnamed;

/**
 * Holds one ContextDelegate that is fixed at construction.
 */
public final class WrappedHolder {
    public final ContextDelegate delegate;

    public WrappedHolder(ContextDelegate contextDelegate) {
        this.delegate = contextDelegate;
    }
}
