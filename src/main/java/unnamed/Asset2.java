/*
 * Value object wrapping one non-null path string; equality, hash code and text form are all
 * derived from that path alone.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Asset2 {
    public final String path;

    public Asset2(String str) {
        // Calling getClass on the argument throws NullPointerException for a null path before the
        // field is ever assigned.
        str.getClass();
        this.path = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Asset2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, ((Asset2) obj).path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode();
    }

    @Override
    public final String toString() {
        return Errors.concat("Asset(path=", this.path, ")");
    }
}
