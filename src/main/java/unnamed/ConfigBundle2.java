package unnamed;

/**
 * A five-slot holder one builder fills and a constructor reads back: BarcodeDetectorImpl fills owner, switchPref,
 * listPref, editPref and state (status, first-run flag, options, formats, value types) for OptionalParams;
 * OnDeviceBarcodeCreator sets only switchPref; CachedConfig reads the same slots as other fields. Slots are untyped.
 */
public final class ConfigBundle2 {
    public Object owner;
    public Object switchPref;
    public Object listPref;
    public Object editPref;
    public Object state;
}
