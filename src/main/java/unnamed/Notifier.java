package unnamed;

/** Holds the Listener type ResumeContinuation3 keeps between resumptions; nothing calls a member on either. */
public interface Notifier {
    /** A listener ResumeContinuation3 keeps; nothing calls a member on it. */
    interface Listener {
    }
}
