package unnamed;

/**
 * TaggedWrapper kind 19's target: the DecisionMap made together with the wrapper that holds it
 * (BrowserWebViewClient's decision cache; the wrapper is the lock its readers take).
 */
public final class ControllerHolder extends DecisionMap {
    public final TaggedWrapper owner;

    public ControllerHolder(TaggedWrapper owner) {
        this.owner = owner;
    }
}
