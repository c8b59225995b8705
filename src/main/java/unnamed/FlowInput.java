package unnamed;

/** The flow ResumeContinuation3 keeps between resumptions; nothing calls a member on it. */
public interface FlowInput {
}
