package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * The outcome of one app function (the AppFunction dispatcher's result): success, an error code
 * (0 none, 1 unknown function, 2 bad argument, 3 failed or disabled), a message for the caller
 * and optional result data. NextAppFunctionService turns it into the platform response.
 */
public final class FunctionOutcome {
    public final boolean success;
    public final int errorCode;
    public final String message;
    public final Map<String, Object> data;

    public FunctionOutcome(boolean success, int errorCode, String message, Map<String, Object> data) {
        this.success = success;
        this.errorCode = errorCode;
        this.message = message;
        this.data = data;
    }

    /**
     * With the arguments whose bit is set in defaults left at their defaults (2: errorCode 0,
     * 8: data null), as the callers were compiled.
     */
    public FunctionOutcome(boolean success, int errorCode, String message, Map<String, Object> data, int defaults) {
        this(success, (defaults & 2) != 0 ? 0 : errorCode, message, (defaults & 8) != 0 ? null : data);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FunctionOutcome)) {
            return false;
        }
        FunctionOutcome that = (FunctionOutcome) other;
        return success == that.success && errorCode == that.errorCode && Objects.equals(message, that.message) && Objects.equals(data, that.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(success, errorCode, message, data);
    }

    @Override
    public String toString() {
        return "FunctionOutcome(success=" + success + ", errorCode=" + errorCode + ", message=" + message + ", data=" + data + ")";
    }
}
