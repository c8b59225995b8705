package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.torlelio.superapp.features.barcodescanner.fragment.BarcodeScannerHomeFragment;

import java.util.List;

/**
 * The scanner home's callbacks: as the image analyzer it hands each camera frame to the detector
 * while scanning, and the barcodes found to the fragment's result handling (CallbackAdapter kind 4,
 * on the main thread); as the insets listener it keeps the camera screen clear of the system bars.
 */
public final class BarcodeScannerCallbacks implements ImageAnalysis.Analyzer, OnApplyWindowInsetsListener {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final BarcodeScannerHomeFragment fragment;

    public BarcodeScannerCallbacks(BarcodeScannerHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void analyze(@NonNull ImageProxy image) {
        try {
            BarcodeScannerClient scanner = fragment.imageReader;
            if (scanner == null || !fragment.isScanning.get()) {
                return;
            }
            List<ScannedBarcode> barcodes = scanner.process(image);
            if (!barcodes.isEmpty()) {
                MAIN.post(() -> new CallbackAdapter(fragment, (byte) 4).invoke(barcodes));
            }
        } finally {
            image.close();
        }
    }

    @NonNull
    @Override
    public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return WindowInsetsCompat.CONSUMED;
    }
}
