/*
 * Holds a Result that is assigned after construction; the getter returns it once set and throws
 * the Kotlin uninitialized-property exception before that.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class CameraGraphHolder {
    public Result cameraGraph;
    public final SessionStateHolder deps;

    public CameraGraphHolder(SessionStateHolder deps) {
        this.deps = deps;
    }

    public final Result getCameraGraph() {
        Result result = this.cameraGraph;
        if (result != null) {
            return result;
        }
        // Property was read before being initialized.
        Intrinsics.throwUninitializedPropertyAccessException("cameraGraph");
        throw null;
    }
}
