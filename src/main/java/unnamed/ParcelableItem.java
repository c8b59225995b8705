/*
 * Saved state that adds one string after the superclass's state. The writer and the parcel
 * constructor must handle it in the same position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableItem extends w0 {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new VariantParcelCreator((byte) 8);
    public String value;

    public ParcelableItem(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.value = parcel.readString();
    }

    @Override // unnamed.w0
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(this.value);
    }

    /**
     * Made from superState, value stays null until assigned.
     */
    public ParcelableItem(u48 superState) {
        super(superState);
    }
}
