// Stand-in for an internal class of CameraX's camera-pipe integration (its camera factory and Dagger camera component),
// which R8 placed under the name unnamed.CameraSelection; the integration library is not served. Only the members the app's merged
// OfferBinding (camera factory role, a role nothing in the app builds) uses.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The camera selector limiting which cameras the factory offers (CameraX CameraSelector). */
public class CameraSelection {
    /** The lens facing the selector asks for; null when it names none. */
    public Object selectionKey() {
        return null;
    }

    /** Keeps the cameras the selector accepts; with no criteria, all of them. */
    public ArrayList filter(List cameras) {
        return new ArrayList(cameras);
    }
}
