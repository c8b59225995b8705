/*
 * Parcelable snapshot of a settings object, two flags, two int arrays and a version. writeToParcel
 * opens a header block through CaptureKeys and writes fields 1 to 6 in the order config, enabled,
 * active, ids, version, tags before closing the block. CREATOR is a ParcelableCreator built with
 * tag 13.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends ParcelableBase {
  public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableCreator((byte) 13);
  public final ParcelableSettings config;
  public final int[] ids;
  public final int[] tags;
  public final boolean enabled;
  public final boolean active;
  public final int version;
  public ParcelableState(final ParcelableSettings config, final boolean enabled, final boolean active, final int[] ids, final int version, final int[] tags) {
    super();
    this.config = config;
    this.enabled = enabled;
    this.active = active;
    this.ids = ids;
    this.version = version;
    this.tags = tags;
  }
  public int getVersion() { return version; }
  public int[] getIds() { return ids; }
  public int[] getTags() { return tags; }
  public boolean isEnabled() { return enabled; }
  public boolean isActive() { return active; }
  public ParcelableSettings getConfig() { return config; }
  @Override
  public void writeToParcel(final Parcel parcel, final int flags) {
    // The offset returned here has to reach finishObjectHeader after the last field is written.
    int startFieldOffset = CaptureKeys.beginObjectHeader(parcel, 20293);
    final int fieldId = 1;
    CaptureKeys.writeParcelable(parcel, fieldId, config, flags);
    // Each scalar field writes a header with its field number and a size of 4, then a single int.
    // Booleans are written as 1 or 0.
    CaptureKeys.writeHeader(parcel, 2, 4);
    parcel.writeInt(enabled ? 1 : 0);
    CaptureKeys.writeHeader(parcel, 3, 4);
    parcel.writeInt(active ? 1 : 0);
    CaptureKeys.writeIntArray(parcel, 4, ids);
    CaptureKeys.writeHeader(parcel, 5, 4);
    parcel.writeInt(version);
    CaptureKeys.writeIntArray(parcel, 6, tags);
    CaptureKeys.finishObjectHeader(parcel, startFieldOffset);
  }
}
