package unnamed;

import android.view.View;

/** An accessibility action run on a view (AndroidX's AccessibilityViewCommand as R8 copied it); true when handled. */
public interface ViewAction {
    boolean perform(View view);
}
