package unnamed;

/** The clock a ConfigPair holds; no member is called on it. */
public interface ClockSource {
}
