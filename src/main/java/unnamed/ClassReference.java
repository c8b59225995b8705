/*
 * Wraps a Java Class as a Kotlin KClass whose equality and hash come only from the wrapped class.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class ClassReference implements KClass {
    public final Class jClass;

    /**
     * jClass must be non-null; the getClass call throws on null.
     */
    public ClassReference(Class jClass) {
        // null check
        jClass.getClass();
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassReference && Intrinsics.areEqual(this.jClass, ((ClassReference) other).jClass);
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        // Appends a note to the wrapped class's own string form.
        return this.jClass + " (Kotlin reflection is not available)";
    }
}
