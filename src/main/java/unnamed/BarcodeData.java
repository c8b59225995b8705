package unnamed;

/** What a barcode holds: tag 17 with a UrlPayload for a web address, else tag 0 with a TextPayload. */
public final class BarcodeData {
    public static final int TAG_URL = 17;
    public static final int TAG_TEXT = 0;

    public final int tag;
    public final Object value;

    public BarcodeData(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
