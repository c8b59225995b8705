/*
 * Saved view state that writes two ints and a nested Parcelable after the base state. CREATOR, a
 * StateCreator of kind 4, is the reading side. The Parcel constructor shown here restores only the
 * base state.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class CustomSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<CustomSavedState> CREATOR = new StateCreator((byte) 4);
    public int count;
    public int offset;
    public Parcelable state;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The base state goes first, then count, offset and state in that order; whatever reads
        // the state must take them in the same order.
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.count);
        parcel.writeInt(this.offset);
        parcel.writeParcelable(this.state, flags);
    }

    public CustomSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }

    public CustomSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
