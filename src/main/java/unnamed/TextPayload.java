package unnamed;

/** A barcode's raw text. */
public final class TextPayload {
    public final String rawValue;

    public TextPayload(String rawValue) {
        this.rawValue = rawValue;
    }
}
