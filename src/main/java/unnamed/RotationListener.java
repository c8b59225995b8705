package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;
import android.view.Surface;

import java.util.ArrayList;

/**
 * The orientation listener a RotationProvider enables while it has listeners (CameraX's
 * RotationProvider): turns the device orientation into a surface rotation and tells every
 * listener when it changes.
 */
public final class RotationListener extends OrientationEventListener {
    public final RotationProvider provider;

    public RotationListener(RotationProvider provider, Context context) {
        super(context);
        this.provider = provider;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        int rotation = surfaceRotation(orientation);
        if (this.provider.lastRotation == rotation) {
            return;
        }
        this.provider.lastRotation = rotation;
        ArrayList wrappers;
        synchronized (this.provider.lock) {
            wrappers = new ArrayList(this.provider.listeners.values());
        }
        for (Object wrapper : wrappers) {
            ((RotationListenerWrapper) wrapper).onRotationChanged(rotation);
        }
    }

    /** 315-44 degrees is ROTATION_0, 225-314 ROTATION_90, 135-224 ROTATION_180, 45-134 ROTATION_270. */
    public static int surfaceRotation(int orientation) {
        if (orientation >= 315 || orientation < 45) {
            return Surface.ROTATION_0;
        }
        if (orientation >= 225) {
            return Surface.ROTATION_90;
        }
        if (orientation >= 135) {
            return Surface.ROTATION_180;
        }
        return Surface.ROTATION_270;
    }
}
