package unnamed;

/** The state a StateMachineHolder moves to from a StateValue. */
public interface NextState {
}
