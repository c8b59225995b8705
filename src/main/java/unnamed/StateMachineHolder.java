package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A state machine's current state, moved on by CAS (ResourceUtils.compareAndSetState). */
public class StateMachineHolder {
    public static final AtomicReferenceFieldUpdater<StateMachineHolder, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateMachineHolder.class, Object.class, "state");

    public volatile Object state;
}
