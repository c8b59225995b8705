/*
 * Parcelable pair of strings, written in the SafeParcel layout and read back by CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class StringPairParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new SafeParcelCreator((byte) 9);

    public final String first;
    public final String second;

    public StringPairParcelable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position from this call is passed back at the end, so both field writes must stay
        // between the two calls. Ids 1 and 2 tag first and second and must match the reader.
        int position = to0.O(dest, 20293);
        to0.I(dest, 1, this.first);
        to0.I(dest, 2, this.second);
        to0.P(dest, position);
    }
}
