package unnamed;

/** Makes the scanner's barcode detector for the chosen formats. */
public final class BarcodeScannerFactory {
    private BarcodeScannerFactory() {
    }

    public static BarcodeScannerClient create(ScannerFormatOptions options) {
        return new BarcodeScannerClient(options);
    }
}
