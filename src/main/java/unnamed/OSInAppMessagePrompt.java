/*
 * Abstract prompt whose key comes from the subclass. Its prompted flag starts false, is set by
 * markPrompted and is never cleared here, and toString reports both key and flag. resolveResult is
 * left to subclasses.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.enums.EnumEntries;

public abstract class OSInAppMessagePrompt {

    public boolean prompted;

    public abstract String getKey();

    public abstract Enum resolveResult(ContinuationImpl continuation);

    public final boolean isPrompted() {
        return this.prompted;
    }

    public final void markPrompted() {
        this.prompted = true;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OSInAppMessagePrompt{key=");
        builder.append(this.getKey());
        builder.append(" prompted=");
        builder.append(this.prompted);
        builder.append('}');
        return builder.toString();
    }

    /**
     * The outcomes a prompt can report; $ENTRIES wraps values() in an EnumEntriesList.
     */
    public enum PermissionResult {
        PERMISSION_GRANTED, PERMISSION_DENIED, LOCATION_PERMISSIONS_MISSING_MANIFEST, ERROR;

        private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
    }
}
