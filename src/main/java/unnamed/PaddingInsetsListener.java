package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Keeps a list's own bottom padding and adds the bottom system bar and keyboard insets to it. */
public final class PaddingInsetsListener implements OnApplyWindowInsetsListener {
    public final int basePaddingBottom;

    public PaddingInsetsListener(int basePaddingBottom) {
        this.basePaddingBottom = basePaddingBottom;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.ime());
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), basePaddingBottom + bottom.bottom);
        return insets;
    }
}
