/*
 * Sets a view's pointer icon by calling View.setPointerIcon directly.
 */
package unnamed;

import android.view.PointerIcon;
import android.view.View;

public abstract class PointerIconHelper {
    public static void setPointerIcon(View target, PointerIcon icon) {
        target.setPointerIcon(icon);
    }
}
