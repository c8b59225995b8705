package unnamed;

import android.graphics.Bitmap;

/**
 * The QR code the install page shows (SuspendingTask kind 11, showQrCode): [content] drawn by BackgroundWorker
 * mode 1, the app's QR drawing (1024 x 1024, null when ZXing cannot encode it), off the main thread.
 */
public final class QrCodeRequest {
    public final String content;

    public QrCodeRequest(String content) {
        this.content = content;
    }

    public Bitmap render() {
        return (Bitmap) new BackgroundWorker(content, null, (byte) 1).invoke(null, null);
    }
}
