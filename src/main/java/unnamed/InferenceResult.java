package unnamed;

/** The outcome of an on-device model call: AvailableState with a value, or UnavailableState with a reason. */
public interface InferenceResult {
}
