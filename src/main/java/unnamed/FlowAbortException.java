package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Ends a flow collection early (kotlinx's AbortFlowException, internal to kotlinx): the collector
 * that threw it is its owner, and only that owner swallows it (TaggedWrapper.suspendInvoke).
 */
public final class FlowAbortException extends CancellationException {
    public final Object owner;

    public FlowAbortException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
