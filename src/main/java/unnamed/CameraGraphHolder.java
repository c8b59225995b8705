package unnamed;

public final class CameraGraphHolder {
    public Result cameraGraph;
    public final SessionStateHolder deps;

    public CameraGraphHolder(SessionStateHolder deps) {
        this.deps = deps;
    }

    public final Result getCameraGraph() {
        Result result = this.cameraGraph;
        if (result != null) {
            return result;
        }
        // Property was read before being initialized.
        d54.B("cameraGraph");
        throw null;
    }
}
