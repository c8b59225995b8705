package unnamed;

/** The context ValueProvider3.resolveWith works in; no members are read through this type. */
public interface ResolveContext {
}
