// Stand-in for an internal class of CameraX's camera-pipe integration (its camera factory and Dagger camera component),
// which R8 placed under the name unnamed.CameraIdLookup; the integration library is not served. Only the members the app's merged
// OfferBinding (camera factory role, a role nothing in the app builds) uses.
package unnamed;

/** Finds the camera to leave out of the selection (the one the selector's lens facing rules out first). */
public final class CameraIdLookup {
    private CameraIdLookup() {
    }

    /** The id of the camera to skip for the given lens facing; none when no lens facing is named. */
    public static String find(CameraDevices devices, Object lensFacing) {
        return null;
    }
}
