package unnamed;

/** The executor key a CallbackPair holds next to its callback; no member is called on it. */
public interface ClassKey {
}
