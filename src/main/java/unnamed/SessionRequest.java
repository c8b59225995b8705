package unnamed;

/** A request queued for the camera device manager: open, close or stream (BarActionHandler mode 0 prunes the queue). */
public abstract class SessionRequest {
}
