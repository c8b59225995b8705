/*
 * Final CallState for a call that failed with a given cause. It holds one CallOutcome, built with
 * code 2, and returns it from both currentOutcome and completedOutcome. It reports not ready, and
 * retry, call and cancel each throw IllegalStateException.
 */
package unnamed;

public final class FailedCallState implements CallState {
    public final CallOutcome outcome;

    public FailedCallState(Throwable cause) {
        this.outcome = new CallOutcome(this, cause, 2);
    }

    @Override
    public final CallState retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final CallHandle call() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final CallOutcome currentOutcome() {
        return this.outcome;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final CallOutcome completedOutcome() {
        return this.outcome;
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
