/*
 * Fixed filters over integer codes. Each instance carries a kind byte, and accepts answers for one
 * code according to that kind; the three shared constants cover kinds 0, 1 and 2.
 */
package unnamed;

public final class CaptureFilter {
    public static final CaptureFilter NONE;
    public static final CaptureFilter STANDARD;
    public static final CaptureFilter STRICT;
    public final byte kind;

    static {
        CaptureFilter captureFilter = new CaptureFilter((byte) 0);
        NONE = captureFilter;
        CaptureFilter captureFilter2 = new CaptureFilter((byte) 1);
        STANDARD = captureFilter2;
        CaptureFilter captureFilter3 = new CaptureFilter((byte) 2);
        STRICT = captureFilter3;
    }

    public CaptureFilter(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 rejects every code; kind 1 accepts every code except 3 and 5; any other kind,
     * including 2, accepts code 2 alone. E.g. STANDARD.accepts(4) is true and STRICT.accepts(4) is
     * false.
     */
    public final boolean accepts(int i) {
        byte kind = this.kind;
        if (kind == 0) {
            return false;
        }
        if (kind == 1) {
            if (i == 3 || i == 5) {
                return false;
            }
            return true;
        } else if (i == 2) {
            return true;
        } else {
            return false;
        }
    }
}
