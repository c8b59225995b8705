package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * The QR encoder BackgroundWorker modes 1 and 2 draw from: ZXing's QR_CODE writer at width x height.
 * Like the code it stands for, it declares no checked exception: ZXing's WriterException reaches the
 * caller as it is (mode 1 catches it, mode 2 lets it go).
 */
public final class SdkState {
    private SdkState() {}

    public static BitMatrix encode(int width, String text, int height) {
        try {
            return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        } catch (com.google.zxing.WriterException e) {
            throw SdkState.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
