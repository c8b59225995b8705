package unnamed;

/**
 * The config/status value OptionalParams and CachedConfig take from a ConfigBundle2 slot (BarcodeDetectorImpl puts
 * its detection status there). They only keep and compare it, so the type has no members.
 */
public interface ConfigRecord {
}
