package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The Parcelable.Creator R8 merged for three safe-parcel types, by kind: 7 ParcelableSettings
 * (fields 1 version, 2 enabled, 3 active, 4 width, 5 height), 11 ActivityRecord (1 id, 2 class
 * name, 3 intent), 13 ParcelableState (1 settings, 2 enabled, 3 active, 4 ids, 5 version,
 * 6 tags). Each reads the fields its type's writeToParcel writes; unknown fields are skipped.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        switch (this.kind) {
            case 7: {
                int version = 0;
                boolean enabled = false;
                boolean active = false;
                int width = 0;
                int height = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: version = SafeParcelReader.readInt(parcel, header); break;
                        case 2: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                        case 3: active = SafeParcelReader.readBoolean(parcel, header); break;
                        case 4: width = SafeParcelReader.readInt(parcel, header); break;
                        case 5: height = SafeParcelReader.readInt(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableSettings(version, enabled, active, width, height);
            }
            case 11: {
                int id = 0;
                String className = null;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: id = SafeParcelReader.readInt(parcel, header); break;
                        case 2: className = SafeParcelReader.createString(parcel, header); break;
                        case 3: intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ActivityRecord(id, className, intent);
            }
            default: {
                ParcelableSettings settings = null;
                boolean enabled = false;
                boolean active = false;
                int[] ids = null;
                int version = 0;
                int[] tags = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: settings = SafeParcelReader.createParcelable(parcel, header, ParcelableSettings.CREATOR); break;
                        case 2: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                        case 3: active = SafeParcelReader.readBoolean(parcel, header); break;
                        case 4: ids = SafeParcelReader.createIntArray(parcel, header); break;
                        case 5: version = SafeParcelReader.readInt(parcel, header); break;
                        case 6: tags = SafeParcelReader.createIntArray(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelableState(settings, enabled, active, ids, version, tags);
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 7:
                return new ParcelableSettings[size];
            case 11:
                return new ActivityRecord[size];
            default:
                return new ParcelableState[size];
        }
    }
}
