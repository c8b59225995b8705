package unnamed;

/**
 * A camera id (camera-pipe's CameraId value class, boxed): equal when the id strings are equal;
 * shown as "CameraId-" + id, which is also the trace section prefix.
 */
public final class TraceNames {
    public final String value;

    public TraceNames(String value) {
        this.value = check(value);
    }

    /** The id as given; a blank id is refused. */
    public static String check(String value) {
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException("CameraId cannot be null or blank!");
        }
        return value;
    }

    public static String formatCameraId(String value) {
        return "CameraId-" + value;
    }

    public static String forCamera(String value) {
        return formatCameraId(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TraceNames && this.value.equals(((TraceNames) other).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return formatCameraId(this.value);
    }
}
