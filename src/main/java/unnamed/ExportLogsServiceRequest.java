/*
 * Immutable message holding a list of resource logs plus unknown fields, tied to the shared
 * descriptor for its type. Equality compares getOptions() and the list, the hash is cached after
 * it is first computed, and toString prints the list only when it is not empty.
 */
package unnamed;
import okio.ByteString;

import java.util.List;

public final class ExportLogsServiceRequest extends SerializableOptions {
    public static final RepeatedMessageAdapter descriptor;
    public final List resourceLogs;

    static {
        descriptor = new RepeatedMessageAdapter(ExportLogsServiceRequest.class);
    }


    public ExportLogsServiceRequest(ItemList2 items, ByteString unknownFields) {
        super(descriptor, unknownFields);
        this.resourceLogs = MessageLists.immutableCopyOf(items, "resource_logs");
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExportLogsServiceRequest)) {
            return false;
        }
        ExportLogsServiceRequest other = (ExportLogsServiceRequest) obj;
        return getOptions().equals(other.getOptions()) && this.resourceLogs.equals(other.resourceLogs);
    }

    public int hashCode() {
        // Zero means not yet computed, so a hash that really is 0 is recomputed on every call.
        int result = this.hashCache;
        if (result == 0) {
            // Combines as options hash times 37 plus the list hash, e.g. 2 and 5 give 79.
            int i = getOptions().hashCode() * 37;
            return this.hashCache = this.resourceLogs.hashCode() + i;
        }
        return result;
    }

    public String toString() {
        final StringBuilder sb = new StringBuilder();
        List logs = this.resourceLogs;
        if (!logs.isEmpty()) {
            sb.append(", resource_logs=");
            sb.append(logs);
        }
        // Replacing the first two characters turns the leading ", " into the type prefix, e.g. ",
        // resource_logs=[x]" becomes "ExportLogsServiceRequest{resource_logs=[x]}"; with an empty
        // list the end index is clamped, giving "ExportLogsServiceRequest{}".
        return sb.replace(0, 2, "ExportLogsServiceRequest{").append('}').toString();
    }
}
