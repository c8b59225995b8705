package unnamed;

/**
 * A mutable boolean shared between a caller and the callbacks it hands out (as Kotlin's
 * Ref.BooleanRef): BrowserChromeClient's "this popup was handled" flag, a circuit breaker's
 * "admitted", a notification's "duplicate".
 */
public final class BooleanFlag {
    public boolean value;
}
