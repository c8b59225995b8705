package unnamed;

/**
 * Answers whether a named feature is on.
 */
public interface FlagProvider {
    boolean isEnabled(String feature);
}
