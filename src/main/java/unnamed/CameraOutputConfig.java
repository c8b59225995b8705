/*
 * Adapts an OutputConfiguration so callers can fetch it by class; the constructor dereferences the
 * argument, so a null configuration fails at construction.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class CameraOutputConfig implements AdaptableValue {
    public final OutputConfiguration configuration;

    public CameraOutputConfig(OutputConfiguration outputConfiguration) {
        this.configuration = outputConfiguration;
        outputConfiguration.getSurface();
    }

    @Override
    public final Object getAdapter(Class cls) {
        // Uses equals on the class, so only OutputConfiguration.class itself matches and anything
        // else gets null.
        return cls.equals(OutputConfiguration.class) ? configuration : null;
    }

    @Override
    public final String toString() {
        return configuration.toString();
    }
}
