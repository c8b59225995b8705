/*
 * Saves five sheet settings into a Parcel after the superclass state, and reads them back in the
 * same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A Parcelable that saves the state of a BottomSheetBehavior.
 */
public final class BottomSheetSavedState extends ViewSavedState {
  public static final Parcelable.Creator<BottomSheetSavedState> CREATOR =
      new VariantParcelCreator((byte) 1);

  public final int peekHeight;
  public final int expandedOffset;
  public final boolean fitToContents;
  public final boolean hideable;
  public final boolean skipCollapsed;

  /**
   * Fields must be read in the same order that writeToParcel writes them; any stored int other
   * than 1 reads back as false.
   */
  public BottomSheetSavedState(Parcel source, ClassLoader loader) {
    super(source, loader);
    peekHeight = source.readInt();
    expandedOffset = source.readInt();
    fitToContents = source.readInt() == 1;
    hideable = source.readInt() == 1;
    skipCollapsed = source.readInt() == 1;
  }

  public BottomSheetSavedState(BottomSheetBehavior behavior) {
    // Starts from the empty superstate, then copies behavior fields P, f, b, J and K.
    super(AbsSavedState.EMPTY_STATE);
    peekHeight = behavior.P;
    expandedOffset = behavior.f;
    fitToContents = behavior.b;
    hideable = behavior.J;
    skipCollapsed = behavior.K;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(peekHeight);
    out.writeInt(expandedOffset);
    // Booleans are written as 1 or 0 ints.
    out.writeInt(fitToContents ? 1 : 0);
    out.writeInt(hideable ? 1 : 0);
    out.writeInt(skipCollapsed ? 1 : 0);
  }
}
