package unnamed;

/** A value a Resolver finds for a resource name (NullResourceResolver finds none). */
public interface ResourceValue {
}
