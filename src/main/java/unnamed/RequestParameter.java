package unnamed;

import java.util.List;

/**
 * A camera auto-focus mode (camera2-pipe's AfMode; CaptureRequest.CONTROL_AF_MODE values: off,
 * auto, macro, continuous video, continuous picture, EDOF), as RequestFactory's update3A takes it.
 * CameraFocusController looks a camera's modes up in `values` by code.
 */
public final class RequestParameter {
    public static final List values = ArrayUtils2.toList(new RequestParameter[]{new RequestParameter(0), new RequestParameter(1), new RequestParameter(2), new RequestParameter(3), new RequestParameter(4), new RequestParameter(5)});
    public final int code;

    public RequestParameter(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof RequestParameter && this.code == ((RequestParameter) object).code;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.code);
    }

    @Override
    public String toString() {
        return "AfMode(value=" + this.code + ")";
    }
}
