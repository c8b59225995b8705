package unnamed;

/**
 * The value AtomicReferenceCollector keeps from a flow (each emit casts to it and stores it). Nothing reads a
 * member of it, so the type has none.
 */
public interface CollectedValue {
}
