package unnamed;

/** The source a ValueReader reads one value from; no members are read through this type. */
public interface ReadContext {
}
