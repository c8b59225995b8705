package unnamed;

public final class AllowedOutcome implements AdDecisionOutcome {
    public static final AllowedOutcome INSTANCE = new AllowedOutcome();

    private AllowedOutcome() {
    }
}
