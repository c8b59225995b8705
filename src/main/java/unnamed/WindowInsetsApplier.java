/*
 * Forwards window insets to an InsetsListener, converting between platform and compat forms and
 * remembering the last insets seen.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final View view;

    public final InsetsListener listener;

    public WindowInsetsCompat lastInsets;

    public WindowInsetsApplier(View view, InsetsListener listener) {
        this.view = view;
        this.listener = listener;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets platformInsets) {
        WindowInsetsCompat compatInsets = WindowInsetsCompat.toWindowInsetsCompat(platformInsets, view);
        int i = Build.VERSION.SDK_INT;
        // Before API 30, the insets are first handed to the stored view through
        // WindowInsetsUtils2. A repeat of the last insets is answered straight from the listener,
        // without storing them or requesting another pass.
        if (i < 30) {
            WindowInsetsUtils2.dispatchApplyWindowInsets(platformInsets, this.view);
            if (compatInsets.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(view, compatInsets).toWindowInsets();
            }
        }
        this.lastInsets = compatInsets;
        WindowInsetsCompat result = this.listener.onApplyWindowInsets(view, compatInsets);
        if (i >= 30) {
            return result.toWindowInsets();
        }
        WeakHashMap tags = ViewCompatTags.tags;
        // Only below API 30 does a changed set of insets call requestApplyInsets, asking for
        // another dispatch.
        view.requestApplyInsets();
        return result.toWindowInsets();
    }
}
