package unnamed;

/** An open camera stream held by a StreamRequest: its camera id, and release() when the request is dropped. */
public abstract class CameraStream {
    public final String id;

    protected CameraStream(String id) {
        this.id = id;
    }

    public abstract void release(Throwable cause);
}
