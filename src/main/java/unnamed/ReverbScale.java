package unnamed;

/**
 * The stored form of the reverb slider ("slider_reverb"): the preset index 0..5 of the effects
 * screen's reverb slider, as it is.
 */
public final class ReverbScale {
    public static final int MAX = 5;

    private ReverbScale() {
    }

    public static int encode(int preset) {
        return Math.max(0, Math.min(MAX, preset));
    }

    public static int decode(int stored) {
        return Math.max(0, Math.min(MAX, stored));
    }
}
