package unnamed;

/**
 * The ids the purchase pages use with Play billing: the subscription product and its base plans
 * ("monthly", the six-month plan, "yearly"; the plan ids double as the period keys).
 */
public final class PeriodConstants {
    private static final String SUBSCRIPTION_PRODUCT_ID = "premium";
    private static final String SIX_MONTHS = "six-months";

    private PeriodConstants() {
    }

    public static String subscriptionProductId() {
        return SUBSCRIPTION_PRODUCT_ID;
    }

    public static String sixMonthPeriod() {
        return SIX_MONTHS;
    }

    /** The six-month plan (its price goes on the six-month button). */
    public static String planId() {
        return SIX_MONTHS;
    }
}
