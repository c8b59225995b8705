package unnamed;

import java.util.EnumSet;
import java.util.Set;

/**
 * Status groups of the download notification: ongoing (not swipeable) while a download is still in
 * progress, and the running download asks to be promoted (android.requestPromotedOngoing).
 */
public abstract class DownloadStateSets {
    public static final Set<DownloadStatus> ongoingStatuses = ActiveStates.activeStates;
    public static final Set<DownloadStatus> promotedStatuses = EnumSet.of(DownloadStatus.DOWNLOADING);
}
