package unnamed;

/**
 * A payload StorageResult holds two of (EventConsumer and PayloadMessage also name the type);
 * nothing calls a member on it.
 */
public interface Payload {
}
