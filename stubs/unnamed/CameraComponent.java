// Stand-in for an internal class of CameraX's camera-pipe integration (its camera factory and Dagger camera component),
// which R8 placed under the name unnamed.CameraComponent; the integration library is not served. Only the members the app's merged
// OfferBinding (camera factory role, a role nothing in the app builds) uses.
package unnamed;

/** The factory's camera component: the device's cameras; [owner] is the component that opens each camera. */
public class CameraComponent {
    public final CameraDevices devices;
    public final CameraComponent owner;

    public CameraComponent(CameraDevices devices) {
        this.devices = devices;
        this.owner = this;
    }

    public CameraDevices getDevices() {
        return devices;
    }
}
