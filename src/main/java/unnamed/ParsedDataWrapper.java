/*
 * MessageWrapper subclass that only passes its wrapped message to the superclass.
 */
package unnamed;

public final class ParsedDataWrapper extends MessageWrapper {
    public ParsedDataWrapper(WrappedMessage wrappedMessage) {
        super(wrappedMessage);
    }
}
