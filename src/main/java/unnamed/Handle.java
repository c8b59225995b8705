package unnamed;

/**
 * A handle the sinks and configs pass along (CallbackSink.getHandle/setHandle, SessionConfig2.getHandle). No
 * caller reads a member of it, so the type has none.
 */
public interface Handle {
}
