package unnamed;

import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.List;

/**
 * Which barcode formats a scanner looks for, as a bit set in the scanner API's numbering: 1 Code 128,
 * 2 Code 39, 4 Code 93, 8 Codabar, 16 Data Matrix, 32 EAN-13, 64 EAN-8, 128 ITF, 256 QR code,
 * 512 UPC-A, 1024 UPC-E, 2048 PDF417, 4096 Aztec; 0 means all of them.
 */
public final class ScannerFormatOptions {
    public final int formats;

    public ScannerFormatOptions(int formats) {
        this.formats = formats;
    }

    public List<BarcodeFormat> zxingFormats() {
        BarcodeFormat[] byBit = {BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93,
                BarcodeFormat.CODABAR, BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8,
                BarcodeFormat.ITF, BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                BarcodeFormat.PDF_417, BarcodeFormat.AZTEC};
        List<BarcodeFormat> out = new ArrayList<>();
        for (int bit = 0; bit < byBit.length; bit++) {
            if (formats == 0 || (formats & (1 << bit)) != 0) {
                out.add(byBit[bit]);
            }
        }
        return out;
    }
}
