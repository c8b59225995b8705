// Stand-in for an internal class of CameraX's camera-pipe integration (its camera factory and Dagger camera component),
// which R8 placed under the name unnamed.CameraKey; the integration library is not served. Only the members the app's merged
// OfferBinding (camera factory role, a role nothing in the app builds) uses.
package unnamed;

import java.util.HashMap;

/** A typed camera key (camera-pipe Metadata.Key): its value and kind; [cache] holds the keys made by name. */
public class CameraKey {
    public static final HashMap cache = new HashMap();
    public final Object value;
    public final byte kind;

    public CameraKey(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
