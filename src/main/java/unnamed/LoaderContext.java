package unnamed;

/** The context LoaderContinuation keeps between resumptions; nothing calls a member on it. */
public interface LoaderContext {
}
