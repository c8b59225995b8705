/*
 * Immutable value that pairs a required primary and secondary SurfaceEdge with a list of output
 * configs. Equality, hashing and text form are all derived from those three fields.
 */
package unnamed;

import androidx.camera.core.processing.SurfaceEdge;

import java.util.ArrayList;

public final class InConfig {
    public final SurfaceEdge primarySurfaceEdge;
    public final SurfaceEdge secondarySurfaceEdge;
    public final ArrayList outConfigs;

    public InConfig(SurfaceEdge primarySurfaceEdge, SurfaceEdge secondarySurfaceEdge, ArrayList outConfigs) {
        // If either edge is null, Preconditions2.checkNotNull is called with a message. throw null
        // then raises a NullPointerException if that call returns.
        if (primarySurfaceEdge == null) {
            Preconditions2.checkNotNull("Null primarySurfaceEdge");
            throw null;
        }
        this.primarySurfaceEdge = primarySurfaceEdge;
        if (secondarySurfaceEdge == null) {
            Preconditions2.checkNotNull("Null secondarySurfaceEdge");
            throw null;
        }
        this.secondarySurfaceEdge = secondarySurfaceEdge;
        // outConfigs is stored as given, with no null check.
        this.outConfigs = outConfigs;
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or non-InConfig argument gives false. Otherwise all three fields must match by
        // their own equals.
        if (obj != this) {
            if (obj instanceof InConfig) {
                InConfig that = (InConfig) obj;
                if (this.primarySurfaceEdge.equals(that.primarySurfaceEdge)
                        && this.secondarySurfaceEdge.equals(that.secondarySurfaceEdge)
                        && this.outConfigs.equals(that.outConfigs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.primarySurfaceEdge.hashCode();
        // Each step XORs in a hash and multiplies by 1000003, with int wraparound. For example, a
        // primary hash of 0 gives 1000003 * 1000003, which wraps to -721379959 before the
        // secondary hash is mixed in.
        hash = (hash ^ 1000003) * 1000003;
        hash = (hash ^ this.secondarySurfaceEdge.hashCode()) * 1000003;
        return this.outConfigs.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        return "In{primarySurfaceEdge=" + this.primarySurfaceEdge
                + ", secondarySurfaceEdge=" + this.secondarySurfaceEdge
                + ", outConfigs=" + this.outConfigs + "}";
    }
}
