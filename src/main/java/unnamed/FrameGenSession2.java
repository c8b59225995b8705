package unnamed;

/** What the GL surface asks of its renderer on the render thread: set up, tear down, report an EGL failure. */
public interface FrameGenSession2 {
    void initGl();

    void destroyResources();

    void reportEglFailure(int code);
}
