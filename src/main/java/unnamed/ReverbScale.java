package unnamed;

/**
 * The stored form of the reverb slider ("slider_reverb"): the preset index 0..5 of the effects
 * screen's reverb slider, plus one (AudioSettingsCoroutine's default for the key, clamp(0, 0, 5) + 1,
 * is encode(0)).
 */
public final class ReverbScale {
    public static final int MAX = 5;

    private ReverbScale() {
    }

    public static int encode(int preset) {
        return Math.max(0, Math.min(MAX, preset)) + 1;
    }

    public static int decode(int stored) {
        return Math.max(0, Math.min(MAX, stored - 1));
    }
}
