/*
 * Immutable holder of a version, two flags, a width and a height that writes itself to a Parcel as
 * five numbered int fields, with a ParcelableCreator of kind 7 exposed as CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSettings extends BaseParcelable {

    public static final Parcelable.Creator<ParcelableSettings> CREATOR = new ParcelableCreator((byte) 7);
    public final int version;
    public final boolean enabled;

    public final boolean active;

    public final int width;

    public final int height;

    public ParcelableSettings(
            final int version,
            final boolean enabled,
            final boolean active,
            final int width,
            final int height) {
        this.version = version;
        this.enabled = enabled;
        this.active = active;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void writeToParcel(
            final Parcel parcel,
            final int flags) {
        // The value returned here must reach the closing to0.P call, so every field write has to
        // stay between these two calls.
        final int headerStart = to0.O(parcel, 20293);
        to0.N(parcel, 1, 4);
        parcel.writeInt(this.version);
        to0.N(parcel, 2, 4);
        // Booleans are written as the ints 1 or 0. Each field index from 1 to 5 is paired with 4,
        // the byte count of the one writeInt that follows it.
        parcel.writeInt(this.enabled ? 1 : 0);
        to0.N(parcel, 3, 4);
        parcel.writeInt(this.active ? 1 : 0);
        to0.N(parcel, 4, 4);
        parcel.writeInt(this.width);
        to0.N(parcel, 5, 4);
        parcel.writeInt(this.height);
        to0.P(parcel, headerStart);
    }
}
