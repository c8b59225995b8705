// Stand-in for an internal class of CameraX's camera-pipe integration (its camera factory and Dagger camera component),
// which R8 placed under the name unnamed.CameraSnapshot; the integration library is not served. Only the members the app's merged
// OfferBinding (camera factory role, a role nothing in the app builds) uses.
package unnamed;

/** The camera pipe and its cameras as the factory took them at start. */
public class CameraSnapshot {
    public final CameraBackend backend;
    public final CameraDevices devices;

    public CameraSnapshot(CameraBackend backend, CameraDevices devices) {
        this.backend = backend;
        this.devices = devices;
    }
}
