/*
 * Immutable success outcome that pairs a deferred map with an output surface map; equality, hash
 * and text all use both maps.
 */
package unnamed;

import java.util.Map;

public final class DeferredSurfaceResult implements SurfaceOutcome {
    public final Map deferred;
    public final Map outputSurfaceMap;

    public DeferredSurfaceResult(Map map, Map map2) {
        this.deferred = map;
        this.outputSurfaceMap = map2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DeferredSurfaceResult) {
            DeferredSurfaceResult deferredSurfaceResult = (DeferredSurfaceResult) obj;
            return this.deferred.equals(deferredSurfaceResult.deferred) && this.outputSurfaceMap.equals(deferredSurfaceResult.outputSurfaceMap);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the deferred map's hash plus the output map's hash, so swapping the two
        // maps usually changes it; hashes 2 and 5 give 2*31+5 = 67.
        int hash = this.deferred.hashCode() * 31;
        return this.outputSurfaceMap.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Success(deferred=" + this.deferred + ", outputSurfaceMap=" + this.outputSurfaceMap + ")";
    }
}
