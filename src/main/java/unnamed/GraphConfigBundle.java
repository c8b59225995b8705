/*
 * Immutable pair of a camera graph configuration and a stream-to-surface map. It has value
 * equality, so two bundles built from equal parts compare equal and hash alike.
 */
package unnamed;

import androidx.camera.camera2.pipe.CameraGraph;

import java.util.Map;

public final class GraphConfigBundle {
    public final CameraGraph.Config graphConfig;
    public final Map streamToSurfaceMap;

    public GraphConfigBundle(CameraGraph.Config graphConfig, Map streamToSurfaceMap) {
        this.graphConfig = graphConfig;
        this.streamToSurfaceMap = streamToSurfaceMap;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GraphConfigBundle) {
                GraphConfigBundle other = (GraphConfigBundle) o;
                if (this.graphConfig.equals(other.graphConfig)) {
                    if (this.streamToSurfaceMap.equals(other.streamToSurfaceMap)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields' hashes with the usual multiplier of 31, which matches equals
        // because equals compares the same two fields. Both fields are dereferenced, so neither
        // may be null.
        int result = graphConfig.hashCode() * 31;
        return streamToSurfaceMap.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "GraphConfigBundle(graphConfig=" + this.graphConfig + ", streamToSurfaceMap=" + this.streamToSurfaceMap + ")";
    }
}
