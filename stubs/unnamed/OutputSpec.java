// Stand-in for CameraPipe's OutputStream.Config (androidx.camera.camera2.pipe, served), whose two
// concrete classes take Kotlin value classes and a synthetic marker in their constructors, so Java
// code cannot make them. SystemHelper.createRequest is Config.create inlined by R8 and builds these.
package unnamed;

import android.util.Size;

import androidx.camera.camera2.pipe.OutputStream;

import java.util.List;

public abstract class OutputSpec {
    public final Size size;
    public final int format;
    public final String camera;
    public final OutputStream.MirrorMode mirrorMode;
    public final OutputStream.TimestampBase timestampBase;
    public final OutputStream.DynamicRangeProfile dynamicRangeProfile;
    public final OutputStream.StreamUseCase streamUseCase;
    public final OutputStream.StreamUseHint streamUseHint;
    public final List sensorPixelModes;

    protected OutputSpec(Size size, int format, String camera, OutputStream.MirrorMode mirrorMode, OutputStream.TimestampBase timestampBase, OutputStream.DynamicRangeProfile dynamicRangeProfile, OutputStream.StreamUseCase streamUseCase, OutputStream.StreamUseHint streamUseHint, List sensorPixelModes) {
        this.size = size;
        this.format = format;
        this.camera = camera;
        this.mirrorMode = mirrorMode;
        this.timestampBase = timestampBase;
        this.dynamicRangeProfile = dynamicRangeProfile;
        this.streamUseCase = streamUseCase;
        this.streamUseHint = streamUseHint;
        this.sensorPixelModes = sensorPixelModes;
    }
}
