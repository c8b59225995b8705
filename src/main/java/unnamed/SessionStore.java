package unnamed;

/** The session store a ConfigPair holds; no member is called on it. */
public interface SessionStore {
}
