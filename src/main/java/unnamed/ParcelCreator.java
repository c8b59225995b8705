package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The SafeParcel creator that R8 merged for several parcelables; kind picks the class. Kind 11 is
 * NamedVersionedParcel: field 1 key, 2 value (strings), 3 priority (int), as its writeToParcel
 * writes them. Unknown fields are skipped, as SafeParcel readers do.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String key = null;
        String value = null;
        int priority = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id == 1) {
                key = SafeParcelReader.createString(parcel, header);
            } else if (id == 2) {
                value = SafeParcelReader.createString(parcel, header);
            } else if (id == 3) {
                priority = SafeParcelReader.readInt(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NamedVersionedParcel(key, priority, value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NamedVersionedParcel[size];
    }
}
