/*
 * Parcelable holding a package name, five flags and a Context that arrives as an IBinder. The
 * constructor unwraps the binder through IObjectWrapper into the Context, and writeToParcel wraps
 * it back with ObjectWrapper for field 4. Fields are written in numbered order, 1 to 6 and then 8,
 * between a to0.O call and a to0.P call that receives the int the first one returned.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class BindingParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<BindingParcel> CREATOR = new BindingParcelCreator((byte) 20);
   public final String packageName;
   public final boolean enabledFlag;
   public final boolean activeFlag;
   public final Context context;
   public final boolean visibleFlag;
   public final boolean sharedFlag;
   public final boolean premiumFlag;

   public BindingParcel(String packageName, boolean enabledFlag, boolean activeFlag, IBinder binder, boolean visibleFlag, boolean sharedFlag, boolean premiumFlag) {
      this.packageName = packageName;
      this.enabledFlag = enabledFlag;
      this.activeFlag = activeFlag;
      // The unwrapped object is cast to Context, so a binder wrapping anything else throws
      // ClassCastException here.
      Context wrappedContext = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
      this.context = wrappedContext;
      this.visibleFlag = visibleFlag;
      this.sharedFlag = sharedFlag;
      this.premiumFlag = premiumFlag;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      byte one = 1;
      int headerStart = to0.O(parcel, 20293);
      to0.I(parcel, 1, this.packageName);
      // Each flag is preceded by to0.N with its field number and 4, then written as an int, 1 for
      // true and 0 for false.
      to0.N(parcel, 2, 4);
      boolean value = this.enabledFlag;
      byte intValue;
      if (value) {
         intValue = 1;
      } else {
         intValue = 0;
      }

      parcel.writeInt(intValue);
      to0.N(parcel, 3, 4);
      value = this.activeFlag;
      if (value) {
         intValue = 1;
      } else {
         intValue = 0;
      }

      parcel.writeInt(intValue);
      to0.F(parcel, 4, ObjectWrapper.wrap(this.context));
      to0.N(parcel, 5, 4);
      value = this.visibleFlag;
      if (value) {
         intValue = 1;
      } else {
         intValue = 0;
      }

      parcel.writeInt(intValue);
      to0.N(parcel, 6, 4);
      value = this.sharedFlag;
      if (value) {
         intValue = 1;
      } else {
         intValue = 0;
      }

      parcel.writeInt(intValue);
      // '\b' is char 8, so premiumFlag goes under field 8 and no field 7 is written.
      to0.N(parcel, '\b', 4);
      value = this.premiumFlag;
      if (value) {
         intValue = one;
      } else {
         intValue = 0;
      }

      parcel.writeInt(intValue);
      to0.P(parcel, headerStart);
   }
}
