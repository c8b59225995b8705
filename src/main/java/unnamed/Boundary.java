package unnamed;

/**
 * The built lists OptionalParams takes from ConfigBundle2.editPref and state (BarcodeDetectorImpl puts its built
 * barcode formats and value types there). They are only kept and compared, so the type has no members.
 */
public interface Boundary {
}
