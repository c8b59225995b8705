// Stand-in for CameraPipe's OutputStream.Config.LazyOutputConfig (an output whose Surface comes later,
// for a SurfaceView, SurfaceTexture, MediaCodec or MediaRecorder); see OutputSpec.
package unnamed;

import android.util.Size;

import androidx.camera.camera2.pipe.OutputStream;

import java.util.List;

public final class TypedOutputSpec extends OutputSpec {
    public final OutputStream.OutputType outputType;

    public TypedOutputSpec(Size size, int format, String camera, OutputStream.OutputType outputType, OutputStream.MirrorMode mirrorMode, OutputStream.TimestampBase timestampBase, OutputStream.DynamicRangeProfile dynamicRangeProfile, OutputStream.StreamUseCase streamUseCase, OutputStream.StreamUseHint streamUseHint, List sensorPixelModes) {
        super(size, format, camera, mirrorMode, timestampBase, dynamicRangeProfile, streamUseCase, streamUseHint, sensorPixelModes);
        this.outputType = outputType;
    }
}
