package unnamed;

/**
 * A named marker object of the coroutine machinery (CLOSED, COMPLETING_ALREADY, PERMIT...): compared
 * by reference only; kind tells the merged uses apart.
 */
public final class CompletionState {
    public final String symbol;
    public final byte kind;

    public CompletionState(String symbol, byte kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
