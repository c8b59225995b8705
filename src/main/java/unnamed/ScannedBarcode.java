package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.Locale;

/** One barcode found in a camera frame: its format, its raw text and what that text is. */
public final class ScannedBarcode {
    public final BarcodeFormat format;
    public final String rawValue;
    public final BarcodeData data;

    public ScannedBarcode(BarcodeFormat format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
        String lower = rawValue.trim().toLowerCase(Locale.ROOT);
        this.data = lower.startsWith("http://") || lower.startsWith("https://")
                ? new BarcodeData(BarcodeData.TAG_URL, new UrlPayload(rawValue.trim()))
                : new BarcodeData(BarcodeData.TAG_TEXT, new TextPayload(rawValue));
    }
}
