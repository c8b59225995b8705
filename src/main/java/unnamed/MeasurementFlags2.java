package unnamed;

public final class MeasurementFlags2 {
    /**
     * Created once when the class loads. Defaults to false.
     */
    public static final BooleanFlag MEASUREMENT_UPDATE_FLAG = MeasurementFlagSource.instance.createBoolean("measurement.collection.service.update_with_analytics_fix", false);
}
