package unnamed;

import com.google.android.material.slider.LabelFormatter;

/**
 * The SoundWave effect sliders' value bubbles (merged lambdas, by kind). Kind 20, the AGC slider
 * (-15..15 dB): a sign and the dB unit, as the screen writes the AGC value label ("+3 dB", "-4 dB",
 * "0 dB"). Kinds 17, 18, 19 and 21, the 0..100 strength sliders (bass, treble, bass boost,
 * virtualizer): the whole value as a percentage (a guess: no label of theirs is shown in the tree).
 * Kinds 22 and 23 (the equalizer's clear bass and mid bass sliders, 0..100, built with the fragment as
 * `su1`): the same percentage (a guess, as for the other strength sliders).
 */
public final class SliderLabelFormatter implements LabelFormatter {
    public final byte kind;

    public SliderLabelFormatter(byte kind) {
        this.kind = kind;
    }

    public SliderLabelFormatter(Object owner, byte kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        int whole = (int) value;
        if (this.kind == 20) {
            return whole > 0 ? "+" + whole + " dB" : whole + " dB";
        }
        return whole + "%";
    }
}
