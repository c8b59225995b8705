package unnamed;

/**
 * Only passes the delegate to the DelegateHolder constructor.
 */
public final class DelegatingWrapper extends DelegateHolder {
    public DelegatingWrapper(Delegate delegate) {
        super(delegate);
    }
}
