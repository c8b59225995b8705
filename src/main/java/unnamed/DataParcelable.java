/*
 * Parcelable record of a key, value, kind, timestamps, flags and three DataRef links, written
 * field by field in a numbered format with size headers. Its CREATOR is a SharedParcelCreator
 * built with byte 23, which performs the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelable extends BaseParcelable {
   public static final Parcelable.Creator<DataParcelable> CREATOR = new SharedParcelCreator((byte) 23);
   public String key;
   public String value;
   public DataKind type;
   public long timestamp;
   public boolean enabled;
   public String label;
   public final DataRef owner;
   public long expiry;
   public DataRef parent;
   public final long sequence;
   public final DataRef extra;

   /**
    * Stores each argument as given; no field is checked for null.
    */
   public DataParcelable(String key, String value, DataKind type, long timestamp, boolean enabled, String label,
           DataRef owner, long expiry, DataRef parent, long sequence, DataRef extra) {
      this.key = key;
      this.value = value;
      this.type = type;
      this.timestamp = timestamp;
      this.enabled = enabled;
      this.label = label;
      this.owner = owner;
      this.expiry = expiry;
      this.parent = parent;
      this.sequence = sequence;
      this.extra = extra;
   }

   /**
    * Copies every field from another instance; the DataKind and DataRef fields then share the same
    * objects as the source rather than getting copies.
    */
   public DataParcelable(final DataParcelable copy) {
      FontCompat.checkNotNull(copy);
      this.key = copy.key;
      this.value = copy.value;
      this.type = copy.type;
      this.timestamp = copy.timestamp;
      this.enabled = copy.enabled;
      this.label = copy.label;
      this.owner = copy.owner;
      this.expiry = copy.expiry;
      this.parent = copy.parent;
      this.sequence = copy.sequence;
      this.extra = copy.extra;
   }

   @Override
   public final void writeToParcel(final Parcel out, int flags) {
      // The returned header position is passed to finishHeader at the end, which closes the
      // object, so every field write must come between the two calls.
      int header = ParcelWriter.beginHeader(out, 20293);
      // Fields are tagged 2 through 12 in declaration order, and a reader matches values by these
      // numbers, so changing one changes the format.
      ParcelWriter.writeString(out, 2, key);
      ParcelWriter.writeString(out, 3, value);
      ParcelWriter.writeParcelable(out, 4, type, flags);
      final long timestamp = this.timestamp;
      // Primitives get an explicit header with their byte size: 8 for each long and 4 for the
      // boolean, which is written as the int 1 or 0.
      ParcelWriter.writeHeader(out, 5, 8);
      out.writeLong(timestamp);
      int enabled = this.enabled ? 1 : 0;
      ParcelWriter.writeHeader(out, 6, 4);
      out.writeInt(enabled);
      ParcelWriter.writeString(out, 7, label);
      ParcelWriter.writeParcelable(out, 8, owner, flags);
      final long expiry = this.expiry;
      ParcelWriter.writeHeader(out, 9, 8);
      out.writeLong(expiry);
      ParcelWriter.writeParcelable(out, 10, parent, flags);
      ParcelWriter.writeHeader(out, 11, 8);
      out.writeLong(sequence);
      ParcelWriter.writeParcelable(out, 12, extra, flags);
      ParcelWriter.finishHeader(out, header);
   }
}
