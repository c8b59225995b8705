// Stand-in for an internal class of CameraX's camera-pipe integration (its camera factory and Dagger camera component),
// which R8 placed under the name unnamed.CameraDetails; the integration library is not served. Only the members the app's merged
// OfferBinding (camera factory role, a role nothing in the app builds) uses.
package unnamed;

/** A camera's internal description, which names its id (CameraX CameraInfoInternal). */
public interface CameraDetails extends CameraDescriptor {
    String getCameraId();
}
