package unnamed;

/** The highest display rate accepted so far, and a candidate waiting for confirmation. */
public final class RefreshRateTracker {
    public float acceptedRate;
    public float candidateRate;
    public int confirmations;
}
