package unnamed;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class BandFrequenciesTest {
    @Test
    public void resampleInterpolatesOnLogFrequencyAndHoldsTheEnds() {
        int[] source = {100, 1000, 10000};
        int[] levels = {0, 50, 100};
        // 316 Hz lies halfway between 100 and 1000 Hz on a log axis; below and above the ends the
        // end levels hold.
        int[] result = BandFrequencies.resample(source, levels, new int[] {50, 316, 1000, 20000});
        assertArrayEquals(new int[] {0, 25, 50, 100}, result);
    }

    @Test
    public void bassShapingLiftsOnlyTheEnabledBandsAndClampsAt100() {
        int[] flat = {50, 50, 50, 50, 50, 50, 50, 50, 50, 50};
        int[] shaped = BassShaper.shape(flat, true, 1000, false, 1000);
        assertArrayEquals(new int[] {74, 66, 56, 50, 50, 50, 50, 50, 50, 50}, shaped);
        int[] high = {95, 95, 95, 95, 95, 95, 95, 95, 95, 95};
        assertArrayEquals(new int[] {100, 100, 100, 100, 100, 95, 95, 95, 95, 95}, BassShaper.shape(high, true, 1000, true, 1000));
    }
}
