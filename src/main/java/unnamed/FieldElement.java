/*
 * Element stored as three parallel arrays of ten long limbs. The no-argument constructor copies
 * them from ViewUtils.defaultElement; the other keeps the passed arrays without copying.
 */
package unnamed;

import java.util.Arrays;

public class FieldElement {
    public final long[] limbsA;
    public final long[] limbsB;
    public final long[] limbsC;

    public FieldElement() {
        FieldElement fieldElement = ViewUtils.defaultElement;
        // copyOf pads with zeros or truncates, so each array holds exactly 10 limbs.
        this.limbsA = Arrays.copyOf(fieldElement.limbsA, 10);
        this.limbsB = Arrays.copyOf(fieldElement.limbsB, 10);
        this.limbsC = Arrays.copyOf(fieldElement.limbsC, 10);
    }

    public FieldElement(long[] limbsA, long[] limbsB, long[] limbsC) {
        this.limbsA = limbsA;
        this.limbsB = limbsB;
        this.limbsC = limbsC;
    }

    public final void addScaled(FieldElement fieldElement, int i) {
        LimbArrays.merge(this.limbsA, fieldElement.limbsA, i);
        LimbArrays.merge(this.limbsB, fieldElement.limbsB, i);
        LimbArrays.merge(this.limbsC, fieldElement.limbsC, i);
    }

    public void copyLimbs(long[] dest, long[] src) {
        // Copies the first 10 entries; a src or dest shorter than 10 throws.
        System.arraycopy(src, 0, dest, 0, 10);
    }
}
