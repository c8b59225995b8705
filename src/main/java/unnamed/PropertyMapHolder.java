/*
 * Pairs required GraphParameters with a map of properties as a TaskCallback.
 */
package unnamed;

import java.util.Map;

public final class PropertyMapHolder implements TaskCallback {
    public final GraphParameters primary;
    public final Map properties;

    public PropertyMapHolder(GraphParameters primary, Map properties) {
        // Throws NullPointerException on a null primary; properties may be null.
        primary.getClass();
        this.primary = primary;
        this.properties = properties;
    }
}
