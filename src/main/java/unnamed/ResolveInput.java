package unnamed;

/** The input ValueProvider3.resolve works from; no members are read through this type. */
public interface ResolveInput {
}
