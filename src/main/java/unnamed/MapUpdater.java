/*
 * Produces updated copies of a Source2 user snapshot from operations that set a tag, delete a tag
 * or set one property. Each method builds a new Source2 and leaves the passed-in one and its tag
 * map unmodified, copying the map into a fresh LinkedHashMap before changing it. Fields that the
 * operation does not name are carried over as they are.
 */
package unnamed;

import com.onesignal.user.internal.operations.DeleteTagOperation;
import com.onesignal.user.internal.operations.SetPropertyOperation;
import com.onesignal.user.internal.operations.SetTagOperation;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUpdater {
    public static final MapUpdater INSTANCE = new MapUpdater();

    private MapUpdater() {
    }

    /**
     * Deletion is recorded by mapping the key to null, not by removing it, so the key stays in the
     * map with a null value; a null tag map yields a map that holds only that key.
     */
    public static Source2 withNullEntry(DeleteTagOperation requestMetadata, Source2 current) {
        Map newRequestMetadata;
        Map map = current.tags;
        if (map != null) {
            // LinkedHashMap keeps the existing tag order, and new keys go to the end.
            newRequestMetadata = new LinkedHashMap(map);
        } else {
            newRequestMetadata = null;
        }
        if (newRequestMetadata == null) {
            newRequestMetadata = new LinkedHashMap();
        }
        newRequestMetadata.put(requestMetadata.getKey(), null);

        return new Source2(newRequestMetadata, current.language, current.timezone, current.country, current.latitude, current.longitude);
    }

    public static Source2 applyProperty(SetPropertyOperation message, Source2 current) {
        String type = message.getProperty();
        // Matches the property name exactly; a null property name makes the switch throw
        // NullPointerException.
        switch (type) {
            case "language": {
                Object value = message.getValue();
                return new Source2(
                    current.tags, value != null ? value.toString() : null,
                    current.timezone, current.country, current.latitude, current.longitude);
            }
            case "timezone": {
                Object value = message.getValue();
                return new Source2(
                    current.tags, current.language,
                    value != null ? value.toString() : null,
                    current.country, current.latitude, current.longitude);
            }
            case "country": {
                Object value = message.getValue();
                return new Source2(
                    current.tags, current.language, current.timezone,
                    value != null ? value.toString() : null,
                    current.latitude, current.longitude);
            }
            case "locationLatitude": {
                Object value = message.getValue();
                return new Source2(
                    current.tags, current.language, current.timezone, current.country,
                    (value == null || (value = value.toString()) == null) ? null : Double.parseDouble((String) value),
                    current.longitude);
            }
            case "locationLongitude": {
                Object value = message.getValue();
                return new Source2(
                    current.tags, current.language, current.timezone, current.country, current.latitude,
                    (value == null || (value = value.toString()) == null) ? null : Double.parseDouble((String) value));
            }
            // Unknown property names produce a Source2 with every field passed through.
            default:
                return new Source2(
                    current.tags, current.language, current.timezone, current.country,
                    current.latitude, current.longitude);
        }
    }

    public static Source2 withEntry(SetTagOperation message, Source2 current) {
        Map newAdvisorSnapshot;
        Map map = current.tags;
        if (map != null) {
            newAdvisorSnapshot = new LinkedHashMap(map);
        } else {
            newAdvisorSnapshot = null;
        }
        if (newAdvisorSnapshot == null) {
            newAdvisorSnapshot = new LinkedHashMap();
        }
        // An existing key keeps its position and takes the new value; a new key is appended.
        newAdvisorSnapshot.put(message.getKey(), message.getValue());

        return new Source2(newAdvisorSnapshot, current.language, current.timezone, current.country, current.latitude, current.longitude);
    }
}
