package unnamed;

/** Receives a failure; ActionDispatcher kind 21 is the function reference to {@link #invoke}. */
public interface FailureHandler {
    void invoke(Throwable throwable);
}
