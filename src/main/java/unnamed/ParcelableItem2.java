/*
 * Parcelable base whose write step assumes the object is a FlaggedParcelable. It writes the value
 * first and then the flag as 1 or 0, and CREATOR must read them back in that order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableItem2 implements Parcelable {
    public static final Parcelable.Creator<ParcelableItem2> CREATOR = new ParcelCreator((byte) 27);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Any other subclass fails here with a ClassCastException.
        FlaggedParcelable item = (FlaggedParcelable) this;
        parcel.writeParcelable(item.value, 0);
        parcel.writeInt(item.flag ? 1 : 0);
    }
}
