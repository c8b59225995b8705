package unnamed;

/** The pending value FlowEmitContinuation keeps between suspensions; nothing in the tree calls a member on it. */
public final class EmitState {
}
