/*
 * Builds an SQL WHERE clause for rows created within the last 604800 seconds that are not
 * dismissed, not opened and not summaries. When the settings report getRestoreTTLFilter() as true,
 * it also requires unexpired rows. osContext is accepted but not kept.
 */
package unnamed;

public final class WhereClauseBuilder implements ClauseProvider {

    public final SettingsProvider settings;

    public WhereClauseBuilder(SettingsProvider settings, OsContext osContext) {
        this.settings = settings;
    }

    public final StringBuilder buildWhereClause() {
        // Epoch seconds, truncated. Example: at 1,000,000 s the window starts at 395,200, giving
        // the condition created_time > 395200.
        long currentTimeSeconds = System.currentTimeMillis() / 1000L;
        // one week back
        long windowStartSeconds = currentTimeSeconds - 604800L;

        // Build the base WHERE clause
        String baseClause = "created_time > " + windowStartSeconds
            + " AND dismissed = 0 AND opened = 0 AND is_summary = 0";

        StringBuilder whereClause = new StringBuilder(baseClause);

        // Get current preferences
        PermissionConfig currentSettings = (PermissionConfig) settings.get();

        // Add expire filter if enabled
        if (currentSettings.getRestoreTTLFilter()) {
            // Uses the same timestamp as the created_time bound, so both conditions are measured
            // from one instant. The settings value is cast to PermissionConfig, so any other type
            // throws ClassCastException before this point.
            whereClause.append(" AND expire_time > ").append(currentTimeSeconds);
        }

        return whereClause;
    }
}
