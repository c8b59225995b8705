package unnamed;

import java.util.Collection;

/**
 * The runtime's throttle (ScoreSource.throttle): the background tasks it has paused for a while to protect the device.
 * Written from StatusBuilder, its one reader.
 */
public final class ThrottleState {
    public final Collection pausedTasks;

    public ThrottleState(Collection pausedTasks) {
        this.pausedTasks = pausedTasks;
    }
}
