// Stand-in for Play Billing's BillingResult.Builder as the library copy unnamed.BillingResult names it (the
// library keeps its constructor and fields package-private and obfuscated): a response code and a debug message.
package unnamed;

public final class BillingResultBuilder {
    public int code;
    public String message;

    public BillingResultBuilder(int code) {
        this.code = code;
    }
}
