package unnamed;

/** The value ClearAtomicReferenceAction expects in its owner's reference; no member is called on it. */
public interface ReferenceValue {
}
