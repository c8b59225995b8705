/*
 * createDefaults returns a new UpdateRequestBuilder with bits 1 and 2 set in its _flg byte. Every
 * hlb equals every other hlb, all share one constant hash, and toString prints a fixed
 * description.
 */
package unnamed;

public final class hlb {

    /**
     * Returns a builder with both option flags marked as set.
     */
    public static UpdateRequestBuilder createDefaults() {
        UpdateRequestBuilder builder = new UpdateRequestBuilder();
        // ORing with 1 and then 2 keeps any bits already present: a starting _flg of 0 becomes 3,
        // and 4 becomes 7.
        builder._flg = (byte) ((byte) (builder._flg | 1) | 2);
        return builder;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof hlb) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return -721381028;
    }

    @Override
    public final String toString() {
        return "AppUpdateOptions{appUpdateType=0, allowAssetPackDeletion=false}";
    }

}
