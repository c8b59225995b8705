/*
 * Hierarchy listener with two behaviours chosen by mode. With mode 0 it applies a font style to
 * each child added to the watched group and, for child groups, to their descendants as well. With
 * any other mode it waits for a splash screen view to be added, records in a ViewState whether
 * that view consumes window insets, and then unregisters itself from the activity's decor view.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import com.torlelio.superapp.app.base.BaseActivity;

public final class ChildViewHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
   public final byte mode;
   public final Object primary;
   public final Object secondary;

   /**
    * primary and secondary are cast according to mode: for mode 0 they are a style supplier and a
    * (context, font) typeface loader, otherwise a ViewState and a BaseActivity; a mismatch fails
    * with ClassCastException on the first added child.
    */
   public ChildViewHierarchyListener(Object primary, Object secondary, byte mode) {
      this.mode = mode;
      this.primary = primary;
      this.secondary = secondary;
   }

   private final void onChildAdded(View parent, View child) {
   }

   private final void onChildRemoved(View parent, View child) {
   }

   @Override
   public final void onChildViewAdded(View parent, View child) {
      switch (this.mode) {
         case 0:
            Function0 styleSource = (Function0)this.primary;
            Function2 typefaceLoader = (Function2)this.secondary;
            if (child != null) {
               // The style is fetched again on each addition, so the font follows the supplier's
               // current value.
               DataFlow style = (DataFlow)styleSource.invoke();
               Context context = child.getContext();
               context.getClass();
               MathUtils.applyFont(child, style, (Typeface)typefaceLoader.invoke(context, style.font));
               if (child instanceof ViewGroup) {
                  // Passing the supplier and loader on lets views already inside the added group
                  // get the same font.
                  MathUtils.applyFontToChildren((ViewGroup)child, styleSource, typefaceLoader);
               }
            }
            break;
         default:
            if (PlatformAccess.isSplashScreenView(child)) {
               ViewState state = (ViewState)this.primary;
               SplashScreenView splashView = WifiSecurityTypeExtractor.toSplashScreenView(child);
               splashView.getClass();
               WindowInsets insets = AndroidApiHelper2.toWindowInsets(AndroidApiHelper.consumedInsets());
               insets.getClass();
               Rect bounds = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
               // The splash view consumes insets if it changes them or reports a non-empty area
               state.consumesInsets = insets != PlatformAccess.asView(splashView).computeSystemWindowInsets(insets, bounds) || !bounds.isEmpty();
               // After the first splash view the listener detaches, so later additions are not
               // examined; other children leave it attached.
               View decorView = ((BaseActivity)this.secondary).getWindow().getDecorView();
               decorView.getClass();
               ((ViewGroup)decorView).setOnHierarchyChangeListener(null);
            }
      }

   }

   @Override
   public final void onChildViewRemoved(View parent, View child) {
   }
}
