package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the menu customization screen: the instructions, the bar preview in its card,
 * and the list (hidden actions, or the browser menu rows) under its title.
 */
public final class MenuCustomizationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView instructions;
    public final RecyclerView items;
    public final TextView listTitle;
    public final LinearLayout preview;
    public final CardView previewCard;

    public MenuCustomizationBinding(LinearLayout rootView, TextView instructions, RecyclerView items, TextView listTitle, LinearLayout preview, CardView previewCard) {
        this.rootView = rootView;
        this.instructions = instructions;
        this.items = items;
        this.listTitle = listTitle;
        this.preview = preview;
        this.previewCard = previewCard;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
