package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.List;

import org.junit.Test;

/** The scanner's detector finds codes in a camera frame's brightness and tells URLs from text. */
public class BarcodeScannerClientTest {
    private static byte[] frame(BitMatrix code, int size) {
        byte[] luminance = new byte[size * size];
        java.util.Arrays.fill(luminance, (byte) 0xFF);
        int ox = (size - code.getWidth()) / 2;
        int oy = (size - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    luminance[(oy + y) * size + ox + x] = 0;
                }
            }
        }
        return luminance;
    }

    @Test
    public void aQrCodeWithAWebAddressIsAUrl() throws Exception {
        BarcodeScannerClient scanner = BarcodeScannerFactory.create(new ScannerFormatOptions(256));
        BitMatrix qr = new MultiFormatWriter().encode("https://example.org/menu", BarcodeFormat.QR_CODE, 200, 200);
        List<ScannedBarcode> found = scanner.detect(frame(qr, 320), 320, 320, 320);
        assertEquals(1, found.size());
        assertEquals(BarcodeFormat.QR_CODE, found.get(0).format);
        assertEquals(BarcodeData.TAG_URL, found.get(0).data.tag);
        assertEquals("https://example.org/menu", ((UrlPayload) found.get(0).data.value).url);
    }

    @Test
    public void anEan13IsTextAndOnlyChosenFormatsAreRead() throws Exception {
        BitMatrix ean = new MultiFormatWriter().encode("4006381333931", BarcodeFormat.EAN_13, 300, 120);
        byte[] picture = frame(ean, 400);
        List<ScannedBarcode> found = BarcodeScannerFactory.create(new ScannerFormatOptions(32)).detect(picture, 400, 400, 400);
        assertEquals(1, found.size());
        assertEquals(BarcodeData.TAG_TEXT, found.get(0).data.tag);
        assertEquals("4006381333931", ((TextPayload) found.get(0).data.value).rawValue);
        // A scanner for QR codes only ignores the EAN-13.
        assertTrue(BarcodeScannerFactory.create(new ScannerFormatOptions(256)).detect(picture, 400, 400, 400).isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void framesUnder32PixelsAreRefused() {
        BarcodeScannerFactory.create(new ScannerFormatOptions(0)).detect(new byte[32 * 31], 32, 32, 31);
    }

    @Test
    public void aFrameWithPaddedRowsAndAnUnpaddedLastRowIsRead() throws Exception {
        BitMatrix qr = new MultiFormatWriter().encode("https://example.org/menu", BarcodeFormat.QR_CODE, 200, 200);
        byte[] plain = frame(qr, 320);
        // Rows 336 bytes apart, as many cameras deliver them; the last row has no padding.
        byte[] padded = new byte[336 * 319 + 320];
        for (int y = 0; y < 320; y++) {
            System.arraycopy(plain, y * 320, padded, y * 336, 320);
        }
        List<ScannedBarcode> found = BarcodeScannerFactory.create(new ScannerFormatOptions(256)).detect(padded, 336, 320, 320);
        assertEquals(1, found.size());
        assertEquals("https://example.org/menu", ((UrlPayload) found.get(0).data.value).url);
    }
}
