package unnamed;

/** The request FetchContinuation3 keeps across a suspension; nothing there calls a member on it. */
public interface FetchRequest {
}
