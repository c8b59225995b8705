package unnamed;

/**
 * The publishing side of the component event bus (ListenerRegistry); components look it up by
 * this type (ComponentFactory). The type itself has no members.
 */
public interface EventPublisher {
}
