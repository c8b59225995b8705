package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;

import kotlin.jvm.functions.Function1;

/** A card of the appearance option list; onSelect gets the option the user picks. */
public final class AppearanceOptionViewHolder extends RecyclerView.ViewHolder {
    public final Binding binding;
    public final Function1 onSelect;

    public AppearanceOptionViewHolder(View itemView, Function1 onSelect) {
        super(itemView);
        this.binding = new Binding(itemView);
        this.onSelect = onSelect;
    }

    /** The views of item_appearance_option. */
    public static final class Binding {
        public final CardView card;
        public final TextView title;
        public final View primary;
        public final View secondary;
        public final View tertiary;

        Binding(View root) {
            this.card = (CardView) root;
            this.title = root.findViewById(R.id.appearance_option_title);
            this.primary = root.findViewById(R.id.appearance_option_primary);
            this.secondary = root.findViewById(R.id.appearance_option_secondary);
            this.tertiary = root.findViewById(R.id.appearance_option_tertiary);
        }
    }
}
