/*
 * Value-like holder for one DispatchFunction created with code 23. Equality compares that function
 * by reference, and each constructor call creates a new one, so two separately built instances are
 * never equal.
 */
package unnamed;

public final class MetadataTransform {
    public final DispatchFunction transformFn;

    public MetadataTransform() {
        DispatchFunction transformFn = new DispatchFunction((byte) 23);

        this.transformFn = transformFn;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MetadataTransform)) {
            return false;
        }
        MetadataTransform that = (MetadataTransform) other;
        return this.transformFn == that.transformFn;
    }

    @Override
    public final int hashCode() {
        // Two fixed zeros are folded through combineHash before the function's hash is added, so
        // only transformFn changes the result.
        int base = StringFormatter.combineHash(0, Integer.hashCode(0) * 31, 31);
        return this.transformFn.hashCode() + base;
    }

    @Override
    public final String toString() {
        return "MetadataTransform(past=0, future=0, transformFn=" + this.transformFn + ")";
    }
}
