package unnamed;

/**
 * What a notification action does to one download. DownloadActionReceiver dispatches on the
 * ordinal: 0 pauses, 1 resumes (also retry), 2 cancels.
 */
public enum DownloadOperation {
    PAUSE,
    RESUME,
    CANCEL
}
