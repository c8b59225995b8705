package unnamed;

/** The callback a BindingRequest holds; no member is called on it. */
public interface ResultCallback2 {
}
