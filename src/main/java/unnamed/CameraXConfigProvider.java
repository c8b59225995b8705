package unnamed;

public interface CameraXConfigProvider {
    qz0 getCameraXConfig();
}
