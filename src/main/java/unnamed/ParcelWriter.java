package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcel writing steps as the Play services code calls them (R8 merged them): the SafeParcel
 * format, handed on to SafeParcelWriter, and the AIDL codec's interface and parcelable writers.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts a SafeParcel object; the id is the object header id (20293) that it always writes. */
    public static int beginHeader(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static int beginObject(Parcel parcel, int headerId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void finishObject(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** The header of a fixed-size field (size 4 or 8); the caller writes the value after it. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        SafeParcelWriter.writeIBinder(parcel, id, binder, false);
    }

    /** AIDL codec: a presence flag, then the parcelable's own fields. */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** AIDL codec: the binder of an interface (a binder stub, or any IInterface). */
    public static void writeStrongInterface(Parcel parcel, Object value) {
        parcel.writeStrongBinder(binderOf(value));
    }

    public static void writeCallback(Parcel parcel, Object value) {
        parcel.writeStrongBinder(binderOf(value));
    }

    static IBinder binderOf(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof IInterface) {
            return ((IInterface) value).asBinder();
        }
        return (IBinder) value;
    }
}
