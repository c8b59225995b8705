package unnamed;

/** A quota cost of one unit per run. */
public final class UnitCost implements QuotaCost {
    public static final UnitCost INSTANCE = new UnitCost();

    private UnitCost() {
    }
}
