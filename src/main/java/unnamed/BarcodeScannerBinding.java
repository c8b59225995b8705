package unnamed;

import android.view.View;

/** Views of the scanner home: the camera preview, the flashlight chip and the zoom buttons. */
public final class BarcodeScannerBinding {
    public final View root;
    public final View cameraView;
    public final View flashlightToggle;
    public final View zoomControls;

    public BarcodeScannerBinding(View root, View cameraView, View flashlightToggle, View zoomControls) {
        this.root = root;
        this.cameraView = cameraView;
        this.flashlightToggle = flashlightToggle;
        this.zoomControls = zoomControls;
    }
}
