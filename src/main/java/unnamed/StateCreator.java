package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel creator of two saved states, picked by kind: 4 makes a CustomSavedState (with the class loader it is
 * given), 8 a ParcelableText.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final byte kind;

    public StateCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (kind) {
            case 4:
                return new CustomSavedState(parcel, classLoader);
            case 8:
                return new ParcelableText(parcel);
            default:
                throw new IllegalStateException("No saved state of kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 4:
                return new CustomSavedState[size];
            case 8:
                return new ParcelableText[size];
            default:
                throw new IllegalStateException("No saved state of kind " + kind);
        }
    }
}
