/*
 * Compares two objects in one of two ways, chosen by kind. Kind 0 treats group as an array of
 * Function1 selectors, compares their nullable Comparable results in turn, and returns the first
 * nonzero result. Any other kind treats group as a ViewGroup and orders MaterialButtons by checked
 * state, then pressed state, then child index.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import java.util.Comparator;

public final class ButtonComparator implements Comparator {
    public final byte kind;
    public final Object group;

    public ButtonComparator(Object obj, byte kind) {
        this.kind = kind;
        this.group = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        byte count = this.kind;
        Object target = this.group;
        switch (count){

            case 0:
                int i = 0;
                // With an empty selector array the loop never runs, so the two objects compare
                // equal (0).
                for (Function1 selector : (Function1[]) target) {
                    i = GeneralUtils.compareNullable((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (i != 0) {
                        break;
                    }
                }
                return i;
            default:
                ViewGroup buttonGroup = (ViewGroup) target;
                MaterialButton button = (MaterialButton) obj;
                MaterialButton button2 = (MaterialButton) obj2;
                // Checked state orders false before true, then pressed state decides.
                int j = Boolean.valueOf(button.isChecked()).compareTo(Boolean.valueOf(button2.isChecked()));
                if (j == 0) {
                    j = Boolean.valueOf(button.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));
                    if (j == 0) {
                        // The index in the group breaks any remaining tie, so buttons with the
                        // same checked and pressed state keep their layout order.
                        j = Integer.compare(buttonGroup.indexOfChild(button), buttonGroup.indexOfChild(button2));
                    }
                }
                return j;
        }
    }
}
