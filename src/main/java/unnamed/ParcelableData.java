/*
 * Parcelable holding an int id plus header and payload parts. writeToParcel writes them as fields
 * 1, 2 and 3 inside one framed object. Reading back goes through the shared creator built with
 * selector 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableData extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableData> CREATOR = new ParcelableCreators((byte) 8);
    public final int id;
    public final HeaderData header;
    public final PayloadData payload;

    public ParcelableData(int id, HeaderData header, PayloadData payload) {
        this.id = id;
        this.header = header;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int startObjectHeader = to0.O(parcel, 20293);
        to0.N(parcel, 1, 4);
        parcel.writeInt(id);
        to0.H(parcel, 2, header, flags);
        to0.H(parcel, 3, payload, flags);
        to0.P(parcel, startObjectHeader);
    }
}
