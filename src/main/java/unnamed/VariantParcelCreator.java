/*
 * One Parcelable creator serves thirteen saved-state and item types, selected by the kind byte.
 * The three methods share the same mapping from kind to type, so a new kind must be added to all
 * three together. Any kind outside 0–11 maps to DefaultState.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VariantParcelCreator implements Parcelable.ClassLoaderCreator {
  public final byte kind;

  public VariantParcelCreator(byte mode) {
    this.kind = mode;
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The one-argument form passes a null class loader to each constructor. The two-argument form
    // below passes the caller's loader.
    switch (this.kind) {
      case 0:
        return new BaseSavedState(parcel, (ClassLoader) null);
      case 1:
        return new BottomSheetSavedState(parcel, (ClassLoader) null);
      case 2:
        return new SearchSavedState(parcel, (ClassLoader) null);
      case 3:
        return new ExtendableSavedState(parcel, (ClassLoader) null);
      case 4:
        return new TabSavedState(parcel, (ClassLoader) null);
      case 5:
        return new SessionState(parcel, (ClassLoader) null);
      case 6:
        return new ViewState(parcel, (ClassLoader) null);
      case 7:
        return new MenuState(parcel, (ClassLoader) null);
      case 8:
        return new ParcelableItem(parcel, (ClassLoader) null);
      case 9:
        return new PresetState(parcel, (ClassLoader) null);
      case 10:
        return new ScrollState(parcel, (ClassLoader) null);
      case 11:
        return new ChipState(parcel, (ClassLoader) null);
      default:
        return new DefaultState(parcel, (ClassLoader) null);
    }
  }

  @Override
  public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
    // Uses the same mapping from kind to type as the one-argument form, but forwards the given
    // class loader. Nested Parcelables can then be restored with the caller's loader.
    switch (this.kind) {
      case 0:
        return new BaseSavedState(parcel, classLoader);
      case 1:
        return new BottomSheetSavedState(parcel, classLoader);
      case 2:
        return new SearchSavedState(parcel, classLoader);
      case 3:
        return new ExtendableSavedState(parcel, classLoader);
      case 4:
        return new TabSavedState(parcel, classLoader);
      case 5:
        return new SessionState(parcel, classLoader);
      case 6:
        return new ViewState(parcel, classLoader);
      case 7:
        return new MenuState(parcel, classLoader);
      case 8:
        return new ParcelableItem(parcel, classLoader);
      case 9:
        return new PresetState(parcel, classLoader);
      case 10:
        return new ScrollState(parcel, classLoader);
      case 11:
        return new ChipState(parcel, classLoader);
      default:
        return new DefaultState(parcel, classLoader);
    }
  }

  @Override
  public final Object[] newArray(int size) {
    // Builds a typed array whose element type matches the class that createFromParcel returns for
    // the same kind. The array holds size null slots.
    switch (this.kind) {
      case 0:
        return new BaseSavedState[size];
      case 1:
        return new BottomSheetSavedState[size];
      case 2:
        return new SearchSavedState[size];
      case 3:
        return new ExtendableSavedState[size];
      case 4:
        return new TabSavedState[size];
      case 5:
        return new SessionState[size];
      case 6:
        return new ViewState[size];
      case 7:
        return new MenuState[size];
      case 8:
        return new ParcelableItem[size];
      case 9:
        return new PresetState[size];
      case 10:
        return new ScrollState[size];
      case 11:
        return new ChipState[size];
      default:
        return new DefaultState[size];
    }
  }
}
