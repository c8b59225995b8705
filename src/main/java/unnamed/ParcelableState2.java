/*
 * Parcelable state made of four int bounds, a mode, a position, an enabled flag and a label,
 * written field by field with numbered tags through to0 helpers. CREATOR is a kx9 built with 25.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState2 extends d3 {
    public static final Parcelable.Creator<ParcelableState2> CREATOR;
    public int bottom;
    public boolean enabled;
    public String label;
    public int left;
    public int position;
    public int right;
    public int top;
    public int mode;

    static {
        CREATOR = new kx9((byte) 25);
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The value returned by to0.O for 20293 is passed to to0.P after all fields are written,
        // so new fields belong between the two calls.
        final int header = to0.O(parcel, 20293);
        final int left = this.left;
        // Each int field is preceded by to0.N with its field number and 4. Numbers run from 2 to
        // 8, and the label uses 9 through to0.I.
        to0.N(parcel, 2, 4);
        parcel.writeInt(left);
        final int top = this.top;
        to0.N(parcel, 3, 4);
        parcel.writeInt(top);
        final int right = this.right;
        to0.N(parcel, 4, 4);
        parcel.writeInt(right);
        final int bottom = this.bottom;
        to0.N(parcel, 5, 4);
        parcel.writeInt(bottom);
        final int mode = this.mode;
        to0.N(parcel, 6, 4);
        parcel.writeInt(mode);
        final int position = this.position;
        to0.N(parcel, 7, 4);
        parcel.writeInt(position);
        // The boolean is written as an int, 1 for true and 0 for false.
        final int enabled = this.enabled ? 1 : 0;
        to0.N(parcel, 8, 4);
        parcel.writeInt(enabled);
        to0.I(parcel, 9, this.label);
        to0.P(parcel, header);
    }
}
