package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The base of the app's copies of Play services' safe-parcelable types (ParcelableSettings and
 * the others): Play services' AbstractSafeParcelable, whose describeContents is 0. Subclasses
 * write their numbered fields in writeToParcel.
 */
public abstract class BaseParcelable extends AbstractSafeParcelable {
}
