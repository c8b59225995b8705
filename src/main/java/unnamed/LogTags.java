/*
 * Passes the "WorkProgressUpdater" tag to AppLogger.truncateTag once, when the class loads.
 */
package unnamed;

public final class LogTags {
    static {
        final String tag = "WorkProgressUpdater";
        AppLogger.truncateTag(tag);
    }
}
