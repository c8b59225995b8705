package unnamed;

import java.util.List;

/** Finds the last paired TV among the TVs that discovery lists (the D-pad remote's auto-selection). */
public final class DeviceMatcher {
    private DeviceMatcher() {
    }

    /** The pairing seen most recently, or null when none is saved. */
    public static PairedTvDevice lastDevice(final PairedTvStore store) {
        PairedTvDevice last = null;
        final List<PairedTvDevice> saved = store.load();
        for (final PairedTvDevice device : saved) {
            if (last == null || device.getLastSeenEpochMs() > last.getLastSeenEpochMs()) {
                last = device;
            }
        }
        return last;
    }

    /** The same TV: same id, same NSD service name, or same host. */
    public static boolean isSameDevice(final PairedTvDevice paired, final Device device) {
        return paired.getId().equals(device.id)
                || paired.getServiceName().equals(device.serviceName)
                || paired.getHost().equals(device.host);
    }
}
