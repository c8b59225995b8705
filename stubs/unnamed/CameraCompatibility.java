// Stand-in for an internal class of CameraX's camera-pipe integration (its camera factory and Dagger camera component),
// which R8 placed under the name unnamed.CameraCompatibility; the integration library is not served. Only the members the app's merged
// OfferBinding (camera factory role, a role nothing in the app builds) uses.
package unnamed;

/** Whether a camera other than "0" and "1" is backward compatible, so the factory may offer it. */
public final class CameraCompatibility {
    private CameraCompatibility() {
    }

    /** Only cameras the pipe lists are compatible. */
    public static boolean isCompatible(String id, CameraDevices devices) {
        return devices.getCameraIds().contains(id);
    }
}
