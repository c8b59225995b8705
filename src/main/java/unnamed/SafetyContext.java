package unnamed;

/**
 * The content-blocking state of the page a BrowserWebViewClient is loading: its navigation id and
 * URL, the mode (modeOverride: the mode came from a scheduled safe reload), and what happened on it
 * so far: a safe reload pending, ads / privacy requests blocked, the page committed, a main-frame
 * error, retried, rescheduled. A new one is made on each page start.
 * <p>
 * The fields are numbered 0-11 in the order below. The callers' forms carry a mask of the fields
 * that keep their value ({@code 4095}: all defaults); a field left out of the mask takes the new
 * value: the given count for blockedAds (5) and blockedPrivacy (6), true for a flag.
 */
public final class SafetyContext {
    public final long navigationId;        // 0
    public final String url;               // 1
    public final SafetyMode mode;          // 2
    public final boolean modeOverride;     // 3
    public final boolean hasPendingLoad;   // 4
    public final int blockedAds;           // 5
    public final int blockedPrivacy;       // 6
    public final boolean committed;        // 7
    public final boolean failed;           // 8
    public final boolean retried;          // 9
    public final boolean spare;            // 10: no caller sets or reads it
    public final boolean rescheduled;      // 11

    public SafetyContext(long navigationId, String url, SafetyMode mode, boolean modeOverride, boolean hasPendingLoad,
            int blockedAds, int blockedPrivacy, boolean committed, boolean failed, boolean retried, boolean spare,
            boolean rescheduled) {
        this.navigationId = navigationId;
        this.url = url;
        this.mode = mode;
        this.modeOverride = modeOverride;
        this.hasPendingLoad = hasPendingLoad;
        this.blockedAds = blockedAds;
        this.blockedPrivacy = blockedPrivacy;
        this.committed = committed;
        this.failed = failed;
        this.retried = retried;
        this.spare = spare;
        this.rescheduled = rescheduled;
    }

    /** A page start: fields 0-3 as given unless their bit is in the mask (then 0, null, NORMAL, false); the rest fresh. */
    public SafetyContext(long navigationId, String url, SafetyMode mode, boolean modeOverride, int defaults) {
        this((defaults & 1) != 0 ? 0L : navigationId,
                (defaults & 2) != 0 ? null : url,
                (defaults & 4) != 0 || mode == null ? SafetyMode.NORMAL : mode,
                (defaults & 8) == 0 && modeOverride,
                false, 0, 0, false, false, false, false, false);
    }

    public static SafetyContext copy(SafetyContext s, int blockedAds, int blockedPrivacy, int keep) {
        return new SafetyContext(s.navigationId, s.url, s.mode,
                (keep & (1 << 3)) != 0 ? s.modeOverride : true,
                (keep & (1 << 4)) != 0 ? s.hasPendingLoad : true,
                (keep & (1 << 5)) != 0 ? s.blockedAds : blockedAds,
                (keep & (1 << 6)) != 0 ? s.blockedPrivacy : blockedPrivacy,
                (keep & (1 << 7)) != 0 ? s.committed : true,
                (keep & (1 << 8)) != 0 ? s.failed : true,
                (keep & (1 << 9)) != 0 ? s.retried : true,
                (keep & (1 << 10)) != 0 ? s.spare : true,
                (keep & (1 << 11)) != 0 ? s.rescheduled : true);
    }
}
