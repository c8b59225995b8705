package unnamed;

/**
 * Mutable pair; both fields start null.
 */
public final class ResultPair {
    public PrimaryValue primary;
    public ActivityHelper secondary;
}
