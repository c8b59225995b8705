package unnamed;

import android.annotation.SuppressLint;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.R;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The browser menu editor: one row per menu action (EditorRow) with a drag handle, its icon and
 * title, and a switch that shows or hides it. Required actions keep their switch on and fixed.
 * Touching the handle starts a drag (dragStarter); D-pad up/down on the handle moves the row
 * (moveHandler); a switch change goes to toggleCallback, which may refuse it.
 */
public final class BrowserMenuAdapter extends RecyclerView.Adapter<BrowserMenuAdapter.Row> {
    public final ArrayList rows;
    public final Set hidden;
    public final Set required;
    public final Function1 dragStarter;
    public final Function2 moveHandler;
    public final Function2 toggleCallback;

    public BrowserMenuAdapter(ArrayList rows, Set hidden, Set required, Function1 dragStarter, Function2 moveHandler, Function2 toggleCallback) {
        this.rows = rows;
        this.hidden = hidden;
        this.required = required;
        this.dragStarter = dragStarter;
        this.moveHandler = moveHandler;
        this.toggleCallback = toggleCallback;
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final ImageView handle;
        public final ImageView icon;
        public final TextView title;
        public final CompoundButton visible;

        public Row(View itemView) {
            super(itemView);
            this.handle = itemView.findViewById(R.id.menu_row_handle);
            this.icon = itemView.findViewById(R.id.menu_row_icon);
            this.title = itemView.findViewById(R.id.menu_row_title);
            this.visible = itemView.findViewById(R.id.menu_row_switch);
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_customization_row, parent, false));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(Row row, int position) {
        EditorRow editorRow = (EditorRow) rows.get(position);
        row.icon.setImageResource(editorRow.icon);
        row.title.setText(editorRow.title);
        boolean isRequired = required.contains(editorRow.value);
        row.visible.setOnCheckedChangeListener(null);
        row.visible.setChecked(!hidden.contains(editorRow.value));
        row.visible.setEnabled(!isRequired);
        row.visible.setOnCheckedChangeListener((button, checked) -> {
            int at = row.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return;
            }
            // A refused change puts the switch back.
            if (!Boolean.TRUE.equals(toggleCallback.invoke(at, checked))) {
                notifyItemChanged(at);
            }
        });
        row.handle.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                dragStarter.invoke(row);
            }
            return false;
        });
        row.handle.setOnKeyListener((view, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            int at = row.getBindingAdapterPosition();
            if (keyCode == KeyEvent.KEYCODE_DPAD_UP && at > 0) {
                return Boolean.TRUE.equals(moveHandler.invoke(at, at - 1));
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && at >= 0 && at < rows.size() - 1) {
                return Boolean.TRUE.equals(moveHandler.invoke(at, at + 1));
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
