package unnamed;

/**
 * How many ads a feature may show in a session; a null limit means no quota.
 */
public final class QuotaLimit {
    public static final QuotaLimit NONE = new QuotaLimit(null);

    public final Number limit;

    public QuotaLimit(Number limit) {
        this.limit = limit;
    }
}
