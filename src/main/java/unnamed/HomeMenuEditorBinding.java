package unnamed;

import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of R.layout.activity_home_menu_editor (HomeMenuEditorActivity): the root, the
 * content column and the tool list, under the names the activity and HomeActionCoroutine read
 * (owner and state are both the root).
 */
public final class HomeMenuEditorBinding {
    public final CoordinatorLayout owner;
    public final LinearLayout lifecycleRef;
    public final CoordinatorLayout state;
    public final RecyclerView contentView;

    public HomeMenuEditorBinding(CoordinatorLayout owner, LinearLayout lifecycleRef, CoordinatorLayout state, RecyclerView contentView) {
        this.owner = owner;
        this.lifecycleRef = lifecycleRef;
        this.state = state;
        this.contentView = contentView;
    }
}
