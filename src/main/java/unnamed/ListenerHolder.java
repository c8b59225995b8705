package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The grid of hidden bar actions (BottomAction or TopAction) on the menu customization screen. A
 * tap hands the action to onClick (it goes back into the bar); a long press hands the cell and
 * the action to dragStarter (a drag towards the bar preview). The owner refills items and calls
 * refresh().
 */
public final class ListenerHolder extends RecyclerView.Adapter<ListenerHolder.Cell> {
    public final Function2 dragStarter;
    public final Function1 onClick;
    public final ArrayList items = new ArrayList();

    public ListenerHolder(Function2 dragStarter, Function1 onClick) {
        this.dragStarter = dragStarter;
        this.onClick = onClick;
    }

    public ListenerHolder(Function2 dragStarter, Function1 onClick, byte kind) {
        this(dragStarter, onClick);
    }

    public static final class Cell extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public Cell(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.menu_action_icon);
            this.title = itemView.findViewById(R.id.menu_action_title);
        }
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public Cell onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Cell(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_customization_action, parent, false));
    }

    @Override
    public void onBindViewHolder(Cell cell, int position) {
        final Object action = items.get(position);
        int titleRes;
        int iconRes;
        if (action instanceof BottomAction) {
            titleRes = ((BottomAction) action).titleRes;
            iconRes = ((BottomAction) action).iconRes;
        } else {
            titleRes = ((TopAction) action).titleRes;
            iconRes = ((TopAction) action).iconRes;
        }
        cell.icon.setImageResource(iconRes);
        cell.title.setText(titleRes);
        cell.itemView.setContentDescription(cell.itemView.getContext().getString(titleRes));
        cell.itemView.setOnClickListener(view -> onClick.invoke(action));
        cell.itemView.setOnLongClickListener(view -> Boolean.TRUE.equals(dragStarter.invoke(view, action)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
