/*
 * Holds the one shared set of download statuses counted as active: pending, downloading and
 * waiting.
 */
package unnamed;

import java.util.Set;

public abstract class ActiveStates {
    public static final Set<DownloadStatus> activeStates = SetFactory.fromArray(
            DownloadStatus.PENDING,
            DownloadStatus.DOWNLOADING,
            DownloadStatus.WAITING
    );

    public static final Set<DownloadStatus> getActiveStates() {
        return activeStates;
    }
}
