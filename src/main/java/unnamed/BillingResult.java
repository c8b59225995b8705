/*
 * Holds a billing response code with its debug message and debug code, and turns the code into
 * readable text through ResponseCodeMapper when printed.
 */
package unnamed;

public final class BillingResult {
    public int responseCode;
    public String debugMessage;
    public int debugCode;

    /**
     * Returns a builder, not a result, preset to code 0 with an empty message.
     */
    public static BillingResultBuilder createDefault() {
        final BillingResultBuilder billingResultBuilder = new BillingResultBuilder(0);
        billingResultBuilder.code = 0;
        billingResultBuilder.message = "";
        return billingResultBuilder;
    }

    @Override
    public final String toString() {
        final int unusedCode = ResponseCodes.DEFAULT_CODE;
        final int code = this.responseCode;
        return "Response Code: " + ResponseCodeMapper.fromCode(code).toString() + ", Debug Message: " + this.debugMessage;
    }
}
