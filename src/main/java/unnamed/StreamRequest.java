package unnamed;

import java.util.List;

/** Streams from [stream]'s camera together with the cameras [extraIds] (TraceNames). */
public final class StreamRequest extends SessionRequest {
    public final CameraStream stream;
    public final List extraIds;

    public StreamRequest(CameraStream stream, List extraIds) {
        this.stream = stream;
        this.extraIds = extraIds;
    }

    @Override
    public String toString() {
        return "StreamRequest(" + TraceNames.formatCameraId(this.stream.id) + ", " + this.extraIds + ")";
    }
}
