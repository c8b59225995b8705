package unnamed;

/** The value FetchContinuation keeps across a suspension (its field sub); nothing there calls a member on it. */
public interface Atomic_bool {
}
