package unnamed;

/**
 * Default centre frequencies (Hz) for an equalizer of a given band count, used for the band labels
 * when the device reports none: the ten- and five-band layouts of BandFrequencies, else the count
 * spread evenly on a log scale between 31 Hz and 16 kHz.
 */
public final class FrequencyTable {
    private FrequencyTable() {}

    public static int[] buildFrequencies(int count) {
        if (count == 10 || count == 5) return BandFrequencies.defaultFor(count);
        int[] out = new int[Math.max(count, 0)];
        for (int i = 0; i < out.length; i++) {
            double x = out.length == 1 ? 0.5 : (double) i / (out.length - 1);
            out[i] = (int) Math.round(31.0 * Math.pow(16000.0 / 31.0, x));
        }
        return out;
    }
}
