package unnamed;

/**
 * The options value OptionalParams takes from ConfigBundle2.listPref (BarcodeDetectorImpl puts its built scanner
 * options there). It is only kept and compared, so the type has no members.
 */
public interface PolicyRecord {
}
