package unnamed;

/**
 * What one run of a feature costs against the daily AI quota (TrackerConfig.featureCosts values):
 * {@link FixedCost} charges its amount, {@link UnitCost} charges one unit (IntelligenceManager.canExecute).
 */
public interface QuotaCost {
}
