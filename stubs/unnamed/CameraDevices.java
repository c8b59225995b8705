// Stand-in for an internal class of CameraX's camera-pipe integration (its camera factory and Dagger camera component),
// which R8 placed under the name unnamed.CameraDevices; the integration library is not served. Only the members the app's merged
// OfferBinding (camera factory role, a role nothing in the app builds) uses.
package unnamed;

import java.util.ArrayList;

/** The camera pipe's view of the device's cameras: their ids and the pipe settings. */
public class CameraDevices {
    public final ArrayList cameraIds = new ArrayList();
    public final Settings settings = new Settings();

    /** The ids of the cameras found; the stand-in finds none. */
    public ArrayList getCameraIds() {
        return cameraIds;
    }

    public Settings getSettings() {
        return settings;
    }

    public static final class Settings {
        public final Core core = new Core();
    }

    public static final class Core {
        public EventSource eventSource;
    }
}
