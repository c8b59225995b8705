package unnamed;

import android.os.Parcelable;

/**
 * The subclass ParcelableItem2.writeToParcel requires: a parcelable value and a flag, written in that order.
 * GUESS (from that comment and the two fields it reads): nothing else in the tree names it.
 */
public final class FlaggedParcelable extends ParcelableItem2 {
    public final Parcelable value;
    public final boolean flag;

    public FlaggedParcelable(Parcelable value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
