/*
 * Adds no behaviour to MessageWrapper; it only passes the wrapped message to the superclass.
 */
package unnamed;

public final class DelegatingWrapper extends MessageWrapper {
    public DelegatingWrapper(WrappedMessage wrappedMessage) {
        super(wrappedMessage);
    }
}
