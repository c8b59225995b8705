package unnamed;

/**
 * Loading this class sets the zero default and runs the tag truncation once.
 */
public abstract class BroadcastReceiverConstraintTrackerConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Builds the log tag; the result is not kept.
        AppLogger.truncateTag("BrdcstRcvrCnstrntTrckr");
    }
}
