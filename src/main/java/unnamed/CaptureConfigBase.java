/*
 * Base holder for a camera capture setup that starts with empty surfaces, settings and request
 * lists, frame count 0, and null input configuration, callback and output surface.
 */
package unnamed;

import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class CaptureConfigBase {
   public final LinkedHashSet pendingSurfaces;
   public final CaptureSettings streamState;
   public final ArrayList pendingRequests;
   public final ArrayList completedRequests;
   public final ArrayList failedRequests;
   public int frameCount;
   public InputConfiguration inputConfig;
   public CancellableListener callback;
   public OutputSurface surfaceConfig;

   public CaptureConfigBase() {
      // Insertion-ordered set, so surfaces keep the order they were added and duplicates are
      // dropped.
      this.pendingSurfaces = new LinkedHashSet();
      this.streamState = new CaptureSettings();
      this.pendingRequests = new ArrayList();
      this.completedRequests = new ArrayList();
      this.failedRequests = new ArrayList();
      this.frameCount = 0;
   }
}
