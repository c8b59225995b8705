/*
 * Static helpers that set light system bar appearance from theme attributes and that check and
 * snapshot billing purchases.
 */
package unnamed;
import com.android.billingclient.api.Purchase;
import unnamed.EntitlementResolver.PurchaseSnapshot;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsetsController;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ThemeUtils {
    public static final void applyLightBars(Resources.Theme theme, View view, TypedValue typedValue) {
        int i;
        // 8 = light status bar appearance
        if (theme.resolveAttribute(android.R.attr.windowLightStatusBar, typedValue, true) && typedValue.data != 0) {
            i = 8;
        } else {
            i = 0;
        }
        // 0x10 = light navigation bar appearance
        if (theme.resolveAttribute(android.R.attr.windowLightNavigationBar, typedValue, true) && typedValue.data != 0) {
            i |= 0x10;
        }
        // Example: both attributes true gives 8 | 0x10 = 0x18; an attribute that fails to resolve
        // or is zero adds nothing.
        WindowInsetsController controller = InsetsControllerApi.getController(view);
        // A null controller fails here, before the appearance is set.
        controller.getClass();
        InsetsControllerApi.setBarsAppearance(controller, i);
    }

    /**
     * Returns null when the code i is non-zero. Otherwise it returns true if some snapshot has
     * purchase state 1 and lists product str, and false if none does, including for an empty list.
     */
    public static final Boolean hasMatchingEntry(int i, String str, ArrayList arrayList) {
        Boolean valueOf = false;
        if(i != 0) {
            return null;
        }
        if(!arrayList.isEmpty()) {
            Iterator iterator = arrayList.iterator();
            while(iterator.hasNext()) {
                PurchaseSnapshot snapshot = (PurchaseSnapshot)iterator.next();
                if(snapshot.purchaseState == 1 && snapshot.products.contains(str)) {
                    valueOf = Boolean.valueOf(true);
                    break;
                }
            }
        }
        return valueOf;
   }

    /**
     * Copies the purchase's product list and state into a PurchaseSnapshot; a null purchase fails
     * at the getClass check.
     */
    public static final PurchaseSnapshot toSnapshot(Purchase basePurchaseRecord) {
        basePurchaseRecord.getClass();
        return new PurchaseSnapshot(basePurchaseRecord.getProducts(), basePurchaseRecord.getPurchaseState());
    }
}
