/*
 * Pairs two ModelSessionManager references as an immutable value with equality, hashing and a
 * readable string form.
 */
package unnamed;

public final class SchedulerModelPair {
    public final ModelSessionManager v15Model;
    public final ModelSessionManager v20Model;

    public SchedulerModelPair(ModelSessionManager v15Model, ModelSessionManager v20Model) {
        this.v15Model = v15Model;
        this.v20Model = v20Model;
    }

    /**
     * Compares both models by reference, not by equals. Equal pairs therefore hold the same
     * objects and always produce the same hash.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SchedulerModelPair)) {
            return false;
        }
        SchedulerModelPair that = (SchedulerModelPair) other;
        if (v15Model == that.v15Model) {
            return v20Model == that.v20Model;
        }
        return false;
    }

    /**
     * Calls hashCode on both models, so neither may be null. The hash is the first model's hash ×
     * 31 plus the second model's hash.
     */
    @Override
    public final int hashCode() {
        int hash = v15Model.hashCode() * 31;
        return v20Model.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "SchedulerModels(v15=" + v15Model + ", v20=" + v20Model + ")";
    }
}
