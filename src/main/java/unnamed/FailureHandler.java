package unnamed;

/** Receives a failure; a function reference of the R8-merged dispatcher (kind 21) points at {@link #invoke}. */
public interface FailureHandler {
    void invoke(Throwable throwable);
}
