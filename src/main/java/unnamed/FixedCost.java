package unnamed;

/** A quota cost of a fixed number of units per run. */
public final class FixedCost implements QuotaCost {
    public final long amount;

    public FixedCost(long amount) {
        this.amount = amount;
    }
}
