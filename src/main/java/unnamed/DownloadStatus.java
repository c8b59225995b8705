package unnamed;

/**
 * State of a download row, stored by name in the "status" column. The order is relied on: the list,
 * its dialogs and the notifications switch on ordinal() (0-2 running, 3 paused, 4 done, 5-6 ended).
 */
public enum DownloadStatus {
    PENDING,
    DOWNLOADING,
    WAITING,
    PAUSED,
    COMPLETED,
    FAILED,
    CANCELLED
}
