package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedVersionedParcel extends BaseParcelable {
    public static final Parcelable.Creator<NamedVersionedParcel> CREATOR = new ParcelCreator((byte) 11);
    public final String key;
    public final String value;
    public final int priority;

    /**
     * The second argument is stored in priority and the third in value.
     */
    public NamedVersionedParcel(String key, int interval, String pendingIntent) {
        this.key = key;
        this.value = pendingIntent;
        this.priority = interval;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int h = ParcelFields.beginObject(out, 20293);
        ParcelFields.writeString(out, 1, key);
        ParcelFields.writeString(out, 2, value);
        // Field 3's header declares 4 bytes, the size of the int written next. Field ids 1 to 3
        // must stay stable for readers.
        ParcelFields.writeHeader(out, 3, 4);
        out.writeInt(priority);
        ParcelFields.finishObject(out, h);
    }
}
