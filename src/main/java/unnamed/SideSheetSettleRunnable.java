/*
 * Deferred task that, when run, passes the view held by sheet.p to sheet.z with the stored state
 * and false, provided the reference and its referent are still present; otherwise it does nothing.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetSettleRunnable implements Runnable {
   public final SideSheetBehavior sheet;
   public final byte state;

   public SideSheetSettleRunnable(SideSheetBehavior sheet, int state) {
      this.sheet = sheet;
      // Narrowed to a byte, so a state outside -128 to 127 wraps, 300 becoming 44.
      this.state = (byte) state;
   }

   @Override
   public final void run() {
      Reference reference = this.sheet.p;
      View view;
      if (reference != null) {
         view = (View)reference.get();
      } else {
         view = null;
      }

      if (view != null) {
         SideSheetBehavior behavior = this.sheet;
         int targetState = this.state;
         behavior.z(view, targetState, false);
      }
   }
}
