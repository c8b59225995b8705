/*
 * Saved-state Parcelable that carries a StateMap of string keys to Bundles after the superclass
 * state. writeToParcel writes the entry count, then all keys as a string array, then all Bundles
 * as a typed array. The parcel constructor reads them back in that same order and pairs them by
 * index.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ExtendableSavedState extends SavedStateBase {

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new SavedStateCreator((byte) 3);

    public final StateMap states;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count must be read first because it sizes both arrays; reading keys and bundles in
        // any order other than writeToParcel's would misalign them.
        int readInt = parcel.readInt();
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        this.states = new StateMap(readInt);
        for (int i = 0; i < readInt; i++) {
            this.states.put(strArr[i], bundleArr[i]);
        }
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        StateMap stateMap = this.states;
        int size = stateMap.size;
        parcel.writeInt(size);

        String[] strArr = new String[size];
        Bundle[] bundleArr = new Bundle[size];

        // Keys and values are copied by index, so position i of both arrays describes the same
        // entry.
        for (int i = 0; i < size; i++) {
            strArr[i] = (String) stateMap.keyAt(i);
            bundleArr[i] = (Bundle) stateMap.valueAt(i);
        }

        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }

    /**
     * Wraps the superclass state with an empty map for a fresh save.
     */
    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        this.states = new StateMap(0);
    }
}
