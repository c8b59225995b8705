/*
 * Saved-state record that carries one string. The Parcel constructor reads the base state and then
 * the string, and writeToParcel writes them in the same order. Both sides must keep that order or
 * the fields shift.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableText extends SavedStateBase {
    public static final Parcelable.Creator<ParcelableText> CREATOR = new StateCreator((byte) 8);
    public String value;

    public ParcelableText() {
    }

    public ParcelableText(Parcel parcel) {
        super(parcel, 0);
        this.value = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(this.value);
    }
}
