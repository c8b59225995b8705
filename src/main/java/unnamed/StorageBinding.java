package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the file manager's storage pane (R.layout.fragment_filemanager_storage), built by
 * StorageFragment.onCreateView. The selection bar's buttons go by their action (StorageActionClickListener
 * kinds 0-5): button0 select all, button1 cancel, button2 delete, button3 copy, button4 zip, button5 share;
 * the D-pad focus lands on select all, the bar's first button.
 */
public final class StorageBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final Button button0;
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final Button button5;
    public final Button focusButton;
    public final CardView multiSelectCard;
    public final LinearLayout breadcrumbLayout;
    public final LinearLayout restrictedLayout;
    public final NestedScrollView messageScroll;
    public final RecyclerView recyclerView;
    public final RecyclerView fileList;
    public final TextView emptyText;
    public final TextView selectedCountText;

    public StorageBinding(CoordinatorLayout root, Button cancelButton, Button copyButton, Button deleteButton,
            Button selectAllButton, Button shareButton, Button zipButton, CardView multiSelectCard,
            LinearLayout breadcrumbLayout, LinearLayout restrictedLayout, NestedScrollView messageScroll,
            RecyclerView fileList, TextView emptyText, TextView selectedCountText) {
        this.root = root;
        this.button0 = selectAllButton;
        this.button1 = cancelButton;
        this.button2 = deleteButton;
        this.button3 = copyButton;
        this.button4 = zipButton;
        this.button5 = shareButton;
        this.focusButton = selectAllButton;
        this.multiSelectCard = multiSelectCard;
        this.breadcrumbLayout = breadcrumbLayout;
        this.restrictedLayout = restrictedLayout;
        this.messageScroll = messageScroll;
        this.recyclerView = fileList;
        this.fileList = fileList;
        this.emptyText = emptyText;
        this.selectedCountText = selectedCountText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
