package unnamed;

/**
 * The subscribing side of the component event bus (ListenerRegistry): handlers are added through
 * the registry's own addListener. The type itself has no members.
 */
public interface EventSubscriber {
}
