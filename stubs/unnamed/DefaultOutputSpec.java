// Stand-in for CameraPipe's OutputStream.Config.SimpleOutputConfig (a plain Surface output); see OutputSpec.
package unnamed;

import android.util.Size;

import androidx.camera.camera2.pipe.OutputStream;

import java.util.List;

public final class DefaultOutputSpec extends OutputSpec {
    public DefaultOutputSpec(Size size, int format, String camera, OutputStream.MirrorMode mirrorMode, OutputStream.TimestampBase timestampBase, OutputStream.DynamicRangeProfile dynamicRangeProfile, OutputStream.StreamUseCase streamUseCase, OutputStream.StreamUseHint streamUseHint, List sensorPixelModes) {
        super(size, format, camera, mirrorMode, timestampBase, dynamicRangeProfile, streamUseCase, streamUseHint, sensorPixelModes);
    }
}
