/*
 * Parcelable record of two strings and an int, written in the safe-parcel field layout and read
 * back by a ParcelCreator built with 11.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class NamedVersionedParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedVersionedParcel> CREATOR = new ParcelCreator((byte) 11);
    public final String key;
    public final String value;
    public final int priority;

    /**
     * Arguments map by position: interval becomes priority and pendingIntent becomes value.
     */
    public NamedVersionedParcel(String key, int interval, String pendingIntent) {
        this.key = key;
        this.value = pendingIntent;
        this.priority = interval;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int h = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeString(out, 1, key);
        ParcelWriter.writeString(out, 2, value);
        // Field 3 gets an explicit header declaring 4 bytes, the size of the int written next.
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(priority);
        ParcelWriter.finishObject(out, h);
    }
}
