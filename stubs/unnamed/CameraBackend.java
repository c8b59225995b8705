// Stand-in for an internal class of CameraX's camera-pipe integration (its camera factory and Dagger camera component),
// which R8 placed under the name unnamed.CameraBackend; the integration library is not served. Only the members the app's merged
// OfferBinding (camera factory role, a role nothing in the app builds) uses.
package unnamed;

/** The camera pipe (CameraX CameraPipe): the device's cameras. */
public class CameraBackend {
    public final CameraDevices devices = new CameraDevices();

    public CameraDevices getDevices() {
        return devices;
    }
}
