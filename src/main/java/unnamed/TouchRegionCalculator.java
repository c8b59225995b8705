/*
 * Keeps per-type inset overrides and rectangle arrays, each in a ten-slot array filled for the
 * single-bit types 1 through 512, with the slot chosen by ji8.z. The constructor reads inset and
 * boundary rectangles from the av8 provider once. setInsets records overrides for every type in a
 * bit mask. applyInsets combines the first two slots, falling back to the provider where a slot is
 * empty, and passes the results to subclass hooks.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class TouchRegionCalculator {

    public InsetsCompat[] insets;
    public final av8 provider;

    /**
     * One entry per type bit from 1 to 512, filled by loadRects during construction.
     */
    public final Rect[][] insetRects = new Rect[10][];

    public final Rect[][] boundaryRects = new Rect[10][];

    public TouchRegionCalculator() {
        this(new av8());
    }

    public TouchRegionCalculator(av8 createProvider) {
        this.provider = createProvider;
        loadRects(createProvider);
    }

    public final void applyInsets() {
        InsetsCompat insetsCompat;
        InsetsCompat insetsCompat2;
        InsetsCompat[] insetsArr = this.insets;
        if (insetsArr != null) {
            InsetsCompat insetsCompat3 = insetsArr[0];
            InsetsCompat insetsCompat4 = insetsArr[1];
            av8 windowInsets = this.provider;
            // An empty slot 1 falls back to the provider's type 2 insets, and an empty slot 0
            // falls back to type 1. The union of the two goes to setHorizontalInsets.
            if (insetsCompat4 == null) {
                insetsCompat = windowInsets.a.getInsets(2);
            } else {
                insetsCompat = insetsCompat4;
            }
            if (insetsCompat3 == null) {
                insetsCompat2 = windowInsets.a.getInsets(1);
            } else {
                insetsCompat2 = insetsCompat3;
            }

            setHorizontalInsets(InsetsCompat.union(insetsCompat2, insetsCompat));
            // The types 16, 32 and 64 reach their hooks only when an override was set. The default
            // hooks do nothing.
            InsetsCompat insetsCompat5 = this.insets[ji8.z(16)];
            if (insetsCompat5 != null) {
                setLeftInset(insetsCompat5);
            }
            InsetsCompat insetsCompat6 = this.insets[ji8.z(32)];
            if (insetsCompat6 != null) {
                setTopInset(insetsCompat6);
            }
            InsetsCompat insetsCompat7 = this.insets[ji8.z(64)];
            if (insetsCompat7 != null) {
                setBottomInset(insetsCompat7);
            }
        }
    }

    public abstract av8 createProvider();

    public void loadRects(av8 windowInsets) {
        int i = 1;
        while (i <= 512) {
            List insetRects = windowInsets.a.getInsetRects(i);
            int iBitIndex = ji8.z(i);
            this.insetRects[iBitIndex] = (Rect[]) insetRects.toArray(new Rect[insetRects.size()]);
            // Type 8 has no boundary rectangles read, so its boundaryRects slot stays null.
            if (i != 8) {
                List boundaryRects = windowInsets.a.getBoundaryRects(i);
                this.boundaryRects[iBitIndex] = (Rect[]) boundaryRects.toArray(new Rect[boundaryRects.size()]);
            }
            i <<= 1;
        }
    }

    public void setInsets(int i, InsetsCompat insetsCompat) {
        if (this.insets == null) {
            // Allocated on first use. Until setInsets is called, applyInsets does nothing.
            this.insets = new InsetsCompat[10];
        }
        int i2 = 1;
        while (i2 <= 512) {
            // Every bit set in the mask gets the same value. For example, mask 3 stores it in the
            // slots for types 1 and 2.
            if ((i & i2) != 0) {
                this.insets[ji8.z(i2)] = insetsCompat;
            }
            i2 <<= 1;
        }
    }

    public void setTopInset(InsetsCompat insetsCompat) {
    }

    public abstract void setVerticalInsets(InsetsCompat insetsCompat);

    public void setLeftInset(InsetsCompat insetsCompat) {
    }

    public abstract void setHorizontalInsets(InsetsCompat insetsCompat);

    public void setBottomInset(InsetsCompat insetsCompat) {
    }
}
