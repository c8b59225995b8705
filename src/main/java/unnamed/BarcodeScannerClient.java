package unnamed;

import androidx.camera.core.ImageProxy;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.MultiFormatReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * The scanner's barcode detector. ML Kit's on-device detector is native code that can't run here, so
 * detection hands on to ZXing, which reads the barcodes of the chosen formats from a frame's
 * brightness (the Y plane of a camera frame).
 */
public final class BarcodeScannerClient implements AutoCloseable {
    private final MultiFormatReader reader = new MultiFormatReader();
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private volatile boolean closed;

    public BarcodeScannerClient(ScannerFormatOptions options) {
        hints.put(DecodeHintType.POSSIBLE_FORMATS, options.zxingFormats());
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
    }

    /** The barcodes in a camera frame (YUV_420_888, as image analysis delivers it). */
    public List<ScannedBarcode> process(ImageProxy image) {
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer().duplicate();
        byte[] luminance = new byte[buffer.remaining()];
        buffer.get(luminance);
        return detect(luminance, plane.getRowStride(), image.getWidth(), image.getHeight());
    }

    /**
     * The barcodes in a brightness image: one byte per pixel, rows rowStride bytes apart. Frames
     * under 32 pixels on a side are refused, as the camera scanner API refuses them.
     */
    public synchronized List<ScannedBarcode> detect(byte[] luminance, int rowStride, int width, int height) {
        if (closed) {
            throw new IllegalStateException("This detector is already closed!");
        }
        if (width < 32 || height < 32) {
            throw new IllegalArgumentException("InputImage width and height should be at least 32!");
        }
        LuminanceSource source = new PlanarYUVLuminanceSource(luminance, rowStride, (luminance.length + rowStride - 1) / rowStride, 0, 0,
                width, height, false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        try {
            Result[] results = new GenericMultipleBarcodeReader(reader).decodeMultiple(bitmap, hints);
            List<ScannedBarcode> out = new ArrayList<>(results.length);
            for (Result result : results) {
                out.add(new ScannedBarcode(result.getBarcodeFormat(), result.getText()));
            }
            return out;
        } catch (NotFoundException e) {
            return Collections.emptyList();
        } finally {
            reader.reset();
        }
    }

    @Override
    public synchronized void close() {
        closed = true;
    }
}
