// Stand-in for an internal class of CameraX's camera-pipe integration (its camera factory and Dagger camera component),
// which R8 placed under the name unnamed.CameraHandle; the integration library is not served. Only the members the app's merged
// OfferBinding (camera factory role, a role nothing in the app builds) uses.
package unnamed;

/** One camera (CameraX CameraInternal): its description. */
public class CameraHandle implements CameraDetails {
    public final String cameraId;

    public CameraHandle(String cameraId) {
        this.cameraId = cameraId;
    }

    public CameraDetails getDetails() {
        return this;
    }

    @Override
    public String getCameraId() {
        return cameraId;
    }
}
