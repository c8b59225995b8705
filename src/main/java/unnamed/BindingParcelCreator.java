package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The Parcelable.Creator of the safe-parcel types R8 merged by kind. Kind 20 reads BindingParcel
 * (fields 1 package name, 2 enabled, 3 active, 4 context binder, 5 visible, 6 shared, 8 premium,
 * as BindingParcel.writeToParcel writes them); unknown fields are skipped.
 */
public final class BindingParcelCreator implements Parcelable.Creator {
    public final byte kind;

    public BindingParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String packageName = null;
        boolean enabled = false;
        boolean active = false;
        IBinder binder = null;
        boolean visible = false;
        boolean shared = false;
        boolean premium = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    packageName = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    active = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    visible = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    shared = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    premium = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BindingParcel(packageName, enabled, active, binder, visible, shared, premium);
    }

    @Override
    public Object[] newArray(int size) {
        return new BindingParcel[size];
    }
}
