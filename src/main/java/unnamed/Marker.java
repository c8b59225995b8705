package unnamed;

/**
 * Tag type with no members; its implementers (DefaultInstance, MarkerSubclass) are told apart by
 * instanceof only.
 */
public interface Marker {
}
